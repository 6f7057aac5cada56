/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday and QQ.
 * requestData loads the profile once, and the edit rows either send a change request straight away
 * or open another screen. Every request goes through mineReq with an integer flag, and onSuccess
 * uses that flag to choose the reply handling: 0 profile, 1 avatar, 2 sex, 3 birthday. The
 * is_change field links onClick to onResume, so the profile is fetched again only when the user
 * comes back from a screen that edits it elsewhere.
 */
package com.altenix.asstudent.ui.mine.person;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.PersonInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.index.binding.BindingSchoolAty;

import java.io.File;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人信息
 */
public class PersonalInformationAty extends BasePhotoActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_head)
    SimpleDraweeView imgvHead;
    @Bind(R.id.relatively_head)
    RelativeLayout relativelyHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.relatively_nickname)
    RelativeLayout relativelyNickname;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.relatively_sex)
    RelativeLayout relativelySex;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.relatively_birthday)
    RelativeLayout relativelyBirthday;
    @Bind(R.id.tv_class)
    TextView tvClass;
    @Bind(R.id.relatively_class)
    RelativeLayout relativelyClass;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.relatively_qq)
    RelativeLayout relativelyQq;


    /**
     * Shared request helper; it is created in initData, so it must exist before requestData or
     * onResume use it.
     */
    private MineReq mineReq;

    /**
     * Last profile parsed from a flag 0 reply; it is replaced on every reload.
     */
    private PersonInfo personInfo;
    /**
     * When false, onResume fetches the profile again. It starts true so the first resume does not
     * repeat the load that requestData already made.
     */
    private boolean is_change = true;
    /**
     * Birthday in display form, kept from the picker callback until the flag 3 reply arrives and
     * writes it into tvBirthday.
     */
    private String birthday = "";//生日

    @Override
    public int getLayoutId() {
        return R.layout.personl_information_aty;
    }

    @Override
    public void initData() {
        mineReq = new MineReq();

        initToolbar(mToolbar, "个人资料");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Flag 0 makes onSuccess fill the text and image views from the parsed PersonInfo.
        mineReq.info(UserConfigManger.getId(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set to false only by the nickname and QQ rows, so returning from NameAty or QQAty shows
        // the saved value without a manual refresh.
        if (!is_change) {
            mineReq.info(UserConfigManger.getId(), this, 0);
        }
    }

    @OnClick({R.id.relatively_head, R.id.relatively_nickname, R.id.relatively_sex, R.id.relatively_birthday, R.id.relatively_class, R.id.relatively_qq})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.relatively_head://头像
                // Returning from the photo picker also triggers onResume; keeping this true stops
                // a reload from replacing the avatar that takeSuccess has just shown.
                is_change = true;//选图返回时不重新加载信息
                initPhotoDialog();
                break;
            case R.id.relatively_nickname://昵称
                is_change = false;
                startActivity(NameAty.class, null);
                break;
            case R.id.relatively_sex://性别
                // The sex dialog is built once on first use and then reused for later clicks.
                if (dialogBuilder == null) {
                    showSex();
                } else {
                    dialogBuilder.show();
                }
                break;
            case R.id.relatively_birthday://生日
                TimePickerView pickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // The same date is formatted twice: for 5 March 2001 the label becomes
                        // "2001年03月05日" and the request sends "20010305". The label is shown only
                        // after the server confirms.
                        birthday = DateTool.dateToStr(date, "yyyy年MM月dd日");
                        showLoadingDialog("");
                        mineReq.changeBirthday(UserConfigManger.getId(), DateTool.dateToStr(date, "yyyyMMdd"), PersonalInformationAty.this, 3);
                    }
                });
                pickerView.show();
                break;
            case R.id.relatively_class://班级
                startActivity(BindingSchoolAty.class, null);
                break;
            case R.id.relatively_qq://QQ
                is_change = false;
                startActivity(QQAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int flag) {
        switch (flag) {
            case 0://信息
                // Every profile field is written on each reload, so the values shown always match
                // the latest server reply.
                personInfo = AppJsonUtil.getObject(data, PersonInfo.class);
                imgvHead.setImageURI(personInfo.getImg());
                tvNickname.setText(personInfo.getName());
                tvSex.setText(personInfo.getSex());
                tvBirthday.setText(personInfo.getBirthday());
                tvQq.setText(personInfo.getQq());
                break;
            case 1://图片
                showToast(AppJsonUtil.getResultInfo(data).getMessage());
                break;
            case 2://性别
                showToast(AppJsonUtil.getResultInfo(data).getMessage());
                break;
            case 3://生日
                showToast(AppJsonUtil.getResultInfo(data).getMessage());
                // Shows the value kept by the picker callback, since this reply does not include
                // the birthday.
                tvBirthday.setText(birthday);
                break;
        }
        // The base handler is called after the flag-specific work for every flag.
        super.onSuccess(data, call, response, flag);
    }


    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is shown at once and the same file is uploaded with flag 1; that
        // reply only produces a toast.
        imgvHead.setImageURI(Uri.fromFile(new File(result.getImage().getCompressPath())));
        mineReq.changeImg(UserConfigManger.getId(), new File(result.getImage().getCompressPath()), this, 1);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    /**
     * Created lazily by showSex and kept so the same dialog and its listeners can be shown again.
     */
    NiftyDialogBuilder dialogBuilder;

    private void showSex() {
        dialogBuilder = new NiftyDialogBuilder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.mine_sex_dialog, null);
        dialogBuilder.setND_AddCustomView(inflate);
        dialogBuilder.setNd_IsOnTouchOutside(true);

        TextView tvMan = (TextView) inflate.findViewById(R.id.tv_man);
        tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is changed before the request is sent, and the server code is "1" here
                // and "2" for the other option.
                tvSex.setText("男");
                dialogBuilder.dismiss();
                showLoadingDialog("");
                mineReq.changeSex(UserConfigManger.getId(), "1", PersonalInformationAty.this, 2);
            }
        });

        TextView tvWoman = (TextView) inflate.findViewById(R.id.tv_woman);
        tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("女");
                dialogBuilder.dismiss();
                showLoadingDialog("");
                mineReq.changeSex(UserConfigManger.getId(), "2", PersonalInformationAty.this, 2);
            }
        });
        dialogBuilder.show();
    }
}
