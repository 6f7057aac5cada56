/*
 * Profile tab fragment. initData shows the cached user's avatar and name. Every onResume requests
 * the student center data with tag 0, stores the result through UserConfigManger.setUserInfo and
 * redraws both views, so changes made on other screens appear on return. Clicks either start other
 * screens or check a RadioButton owned by the host activity. The share entry builds and shows a
 * share dialog.
 */
package com.altenix.asstudent.ui.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.LoginUserBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.mine.message.MessageAty;
import com.altenix.asstudent.ui.mine.mistakes.MistakesAty;
import com.altenix.asstudent.ui.mine.person.PersonalInformationAty;
import com.altenix.asstudent.ui.mine.setting.SettingAty;

import okhttp3.Call;
import okhttp3.Response;

public class MineFgt extends BaseFgt {
    @Bind(R.id.iv_head)
    SimpleDraweeView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_mine_integral)
    TextView tvMineIntegral;
    @Bind(R.id.tv_mine_share)
    TextView tvMineShare;
    @Bind(R.id.tv_mine_about)
    TextView tvMineAbout;
    @Bind(R.id.tv_mine_setting)
    TextView tvMineSetting;



    /**
     * The cast in initData requires the host to be MainActivity; any other host fails there.
     */
    MainActivity activity;
    RadioButton radiobtnTask,radiobtnIntegral;
    @Override
    public int getLayoutId() {
        return R.layout.mine_layout;
    }

    @Override
    public void initData() {
        activity = (MainActivity) getActivity();
        // Both buttons come from the activity's layout, not this fragment's, so they belong to the
        // host and must exist before initData runs.
        radiobtnTask = (RadioButton) activity.findViewById(R.id.radiobtn_task);
        radiobtnIntegral = (RadioButton) activity.findViewById(R.id.radiobtn_integral);
        // Cached data fills the header immediately, before the network reply in onResume replaces
        // it.
        ivHead.setImageURI(UserConfigManger.getUserInfo().getImg());
        tvName.setText(UserConfigManger.getUserInfo().getName());
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, not once, so returning from PersonalInformationAty picks up
        // edits. Tag 0 is the case in onSuccess.
        new MineReq().studentCenter(UserConfigManger.getId(),this,0);
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
    }

    @Override
    @OnClick({R.id.tv_task,R.id.iv_message,R.id.ll_person,R.id.tv_mistakes,R.id.tv_top,
            R.id.tv_mine_integral,R.id.tv_mine_share,R.id.tv_mine_about,R.id.tv_mine_setting})
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_task:
                // Checks the host's task button instead of starting a screen; tv_mine_integral
                // does the same with the integral button.
                radiobtnTask.setChecked(true);
                break;
            case R.id.iv_message://消息
                startActivity(MessageAty.class,null);
                break;
            case R.id.ll_person://个人信息
                startActivity(PersonalInformationAty.class,null);
                break;
            case R.id.tv_mistakes://错题集
                startActivity(MistakesAty.class,null);
                break;
            // This entry only shows a toast.
            case R.id.tv_top://未开发
                showToast("该功能建设中。。。");
                break;
            case R.id.tv_mine_integral:
                radiobtnIntegral.setChecked(true);
                break;
            case R.id.tv_mine_share://分享
                showShare();
                break;
            case R.id.tv_mine_about://关于我们
                startActivity(AboutAty.class,null);
                break;
            case R.id.tv_mine_setting://设置
                startActivity(SettingAty.class,null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                LoginUserBean userBean = AppJsonUtil.getObject(result,LoginUserBean.class);
                // Saving the reply first means the next initData, or any other reader of
                // UserConfigManger, sees the refreshed user.
                UserConfigManger.setUserInfo(userBean);
                ivHead.setImageURI(userBean.getImg());
                tvName.setText(userBean.getName());
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Title, text, image and links are fixed values; only the site name comes from resources.
     */
    private void showShare() {
        // A new share object is built on each click, so no settings carry over between shares.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("数数君");
        // titleUrl跳转链接
        oks.setTitleUrl("http://www.demo-app.example/download/student.html");
        // text是分享文本
        oks.setText("数数君,快来试试吧");
        //分享网络图片
        oks.setImageUrl("http://demo-app.example/uploads/img/20170912/213868b2e8964531d8978069a80176ba.png");
        // url链接
        oks.setUrl("http://www.demo-app.example/download/student.html");
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://www.demo-app.example/download/student.html");

        // 启动分享GUI
        oks.show(getActivity());
    }
}
