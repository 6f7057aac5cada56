/*
 * Shows the app's version and update state, and links to the feedback and agreement screens.
 * initData writes the installed version name; requestData shows the loading state and sends the
 * installed version code to Banben.index with tag 0. onSuccess parses the reply into updateInfo
 * and labels tvVersionUpdate. A click on the update row then reads that stored reply to pick one
 * of four outcomes: a toast, a silent return for an ignored version, an optional dialog, or a
 * forced dialog.
 */
package com.altenix.asstudent.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.UpdateInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.Banben;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.update.DownloaderUtil;
import com.altenix.asstudent.update.UpdateManager;

import okhttp3.Call;
import okhttp3.Response;

//关于界面
public class AboutAty extends BaseAty {
    @Bind(R.id.tv_bar_title)
    TextView tvBarTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.tv_version_update)
    TextView tvVersionUpdate;

    /**
     * Last update reply from Banben. It is assigned only in onSuccess; until that reply arrives the
     * update row does nothing.
     */
    UpdateInfo updateInfo;
    @Override
    public int getLayoutId() {
        return R.layout.about_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"关于我们");
        // Shows the version name, for example "当前版本V1.2". The request below sends the numeric
        // version code instead.
        tvVersion.setText("当前版本V"+DownloaderUtil.getVersionName(this));
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Appending "" turns the int version code into the string the request takes. Tag 0 is the
        // case that onSuccess handles.
        new Banben().index(DownloaderUtil.getVersionCode(this)+"",this,0);
    }

    @Override
    @OnClick({R.id.ll_version_update,R.id.ll_feedback,R.id.ll_agreement})
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_version_update://版本更新
                if (updateInfo == null) {
                    return;
                }
                // Status "0" means nothing newer is offered, so the click ends with a toast and no
                // dialog.
                if (updateInfo.getStatus().equals("0")){
                    showToast("当前已是最新版本");
                    return;
                }
                // Declared final so the "忽略该版本" listener below can capture it and store it.
                final String versionCode = updateInfo.getVersion();
                //是否忽略此版本更新提示
                if (UserConfigManger.getIgnoreVersion().equals(versionCode))
                    return;
                // is_must "0" gives an optional dialog. The null negative listener only dismisses
                // it, "更新" starts the download, and the neutral button records the version as
                // ignored.
                if (updateInfo.getIs_must().equals("0")){
                    new AlertDialog.Builder(this).setTitle("有新的版本")
                            .setMessage(Html.fromHtml(updateInfo.getContent()))
                            .setNegativeButton("以后再说",null)
                            .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The download dialog is built from the reply's appurl, so the
                                    // same updateInfo must still be set when the button is
                                    // pressed.
                                    UpdateManager updateManager = new UpdateManager(AboutAty.this,updateInfo.getAppurl());
                                    updateManager.showDownloadDialog();
                                }
                            })
                            .setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Once stored, every later click on the update row returns at
                                    // the ignore check while the server keeps offering this same
                                    // version. A different version string shows the dialog again.
                                    UserConfigManger.setIgnoreVersion(versionCode);
                                }
                            })
                            .create()
                            .show();
                }else{
                    // Forced update: setCancelable(false) blocks dismissing by back or outside
                    // touch, so the user must either update or press "取消", which closes this
                    // screen.
                    new AlertDialog.Builder(this).setTitle("有新的版本")
                            .setMessage(Html.fromHtml(updateInfo.getContent()))
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UpdateManager updateManager = new UpdateManager(AboutAty.this,updateInfo.getAppurl());
                                    updateManager.showDownloadDialog();
                                }
                            })
                    .setCancelable(false)
                    .show();
                }
                break;
            case R.id.ll_feedback://意见反馈
                startActivity(FeedBackAty.class,null);
                break;
            case R.id.ll_agreement://服务协议
                startActivity(AgreementAty.class,null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Labels the row from the status: "1" shows "有新版本" and any other value shows the
                // up-to-date text.
                updateInfo = AppJsonUtil.getObject(result,UpdateInfo.class);
                if (updateInfo.getStatus().equals("1")){
                    tvVersionUpdate.setText("有新版本");
                }else{
                    tvVersionUpdate.setText("当前已是最新版本");
                }
                break;
        }
        // The base class receives every reply after this screen has handled its own tag.
        super.onSuccess(result, call, response, what);
    }
}
