/*
 * Lets a logged-in user change the login password. A submit click reads the old, new and repeated
 * password and stops with a toast at the first empty field; otherwise it shows a loading dialog
 * and sends all three with the user id as request 0. When request 0 succeeds, onSuccess shows the
 * server message and marks the user logged out with an empty user record. It then closes the main
 * and settings screens and opens the login screen.
 */
package com.altenix.asstudent.ui.mine.setting;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.LoginUserBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.login.LoginAty;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改登录密码
 */
public class AlterLoginPwdAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_old_password)
    EditText editOldPassword;
    @Bind(R.id.edit_new_password)
    EditText editNewPassword;
    @Bind(R.id.edit_repassword)
    EditText editRepassword;
    @Bind(R.id.fbtn_change_password_submit)
    FButton fbtnChangePasswordSubmit;

    /**
     * Hold the values last read by changePwd; every submit overwrites them before they are
     * checked.
     */
    private String old_pwd = "";
    private String new_pwd = "";
    private String re_pwd = "";

    @Override
    public int getLayoutId() {
        return R.layout.alter_login_pwd_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "修改登录密码");
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.fbtn_change_password_submit})
    public void onClick(View view) {
        super.onClick(view);
        changePwd();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only request 0 is handled here; every code, including 0, then also reaches the base
        // handler.
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Login state and the stored user record are reset before the old screens are
                // closed and LoginAty is started.
                UserConfigManger.setIsLogin(false);
                UserConfigManger.setUserInfo(new LoginUserBean());
                AppManger.getInstance().killActivity(MainActivity.class);
                AppManger.getInstance().killActivity(SettingAty.class);
                startActivity(LoginAty.class, null);
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * 登录密码重置
     */
    private void changePwd() {
        old_pwd = editOldPassword.getText().toString();
        new_pwd = editNewPassword.getText().toString();
        re_pwd = editRepassword.getText().toString();
        // Checks run in field order, so only the first empty field is reported; non-empty values
        // are sent exactly as typed.
        if (TextUtils.isEmpty(old_pwd)) {
            showToast("请输入旧密码");
        } else if (TextUtils.isEmpty(new_pwd)) {
            showToast("请输入新密码");
        } else if (TextUtils.isEmpty(re_pwd)) {
            showToast("请确认新密码");
        } else {
            showLoadingDialog("");
            new MineReq().changePwd(UserConfigManger.getId(), old_pwd, new_pwd, re_pwd, this, 0);
        }
    }
}
