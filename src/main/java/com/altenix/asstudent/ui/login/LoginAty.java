/*
 * Runs the login screen. onClick sends the login button to toLogin and sends the other two texts
 * to the register and find-password screens. toLogin checks that phone and password are non-empty,
 * then shows a loading dialog and sends a LoginReq with request code 0. When the reply for code 0
 * arrives, onSuccess parses it into a LoginUserBean. It then stores the user, the account and the
 * logged-in flag through UserConfigManger, opens MainActivity and finishes this screen.
 */
package com.altenix.asstudent.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.LoginUserBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.LoginReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.ui.MainActivity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 登录; 未登录时的首个界面, 也是注册和找回密码的入口.
 */
public class LoginAty extends BaseAty {

    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_pwd)
    EditText editPwd;

    /**
     * Set by toLogin before the request goes out and read in onSuccess. The saved account is
     * therefore the phone typed at the moment of the login tap.
     */
    private String phone = "";

    @Override
    public int getLayoutId() {
        return R.layout.login_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.fbtn_login, R.id.tv_regist, R.id.tv_find_pwd})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_login:
                toLogin();
                break;
            case R.id.tv_regist:
                startActivity(RegistAty.class, null);
                break;
            case R.id.tv_find_pwd:
                startActivity(FindPwdAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                LoginUserBean userBean = AppJsonUtil.getObject(result, LoginUserBean.class);
                UserConfigManger.setUserInfo(userBean);
                UserConfigManger.setLoginAccount(phone);
                UserConfigManger.setIsLogin(true);
                startActivity(MainActivity.class, null);
                finish();
                break;
        }
        // Runs after the code-0 handling, for every request code.
        super.onSuccess(result, call, response, what);
    }

    private void toLogin() {
        phone = editPhone.getText().toString();
        String password = editPwd.getText().toString();
        // The phone is checked first, so with both fields empty only the phone toast shows.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入您的密码");
        } else {
            showLoadingDialog("");
            new LoginReq().student_login_2(phone, password, this, 0);
        }
    }
}
