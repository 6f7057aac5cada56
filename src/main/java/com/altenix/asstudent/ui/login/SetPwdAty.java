/*
 * Sets a new password for the phone number passed in the intent. Submit checks that both password
 * fields are filled and sends the forget-password request with id 0. On success it shows the
 * server's message, closes the find-password screen and finishes itself.
 */
package com.altenix.asstudent.ui.login;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.asstudent.R;
import com.altenix.asstudent.http.LoginReq;
import com.altenix.asstudent.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class SetPwdAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_repassword)
    EditText etRepassword;

    private String phone = "";
    private String password = "";
    private String re_password = "";

    @Override
    public int getLayoutId() {
        return R.layout.setpwd_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "设置密码");
        // If the intent has no extras, phone stays empty, and the empty value is still sent with
        // the request.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getStringExtra("phone");
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.fbtn_submit)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_submit:
                findPwd();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The toast shows the message taken from the parsed result.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                AppManger.getInstance().killActivity(FindPwdAty.class);
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    private void findPwd() {
        password = etPassword.getText().toString();
        re_password = etRepassword.getText().toString();
        // Only emptiness is checked, in order new password then confirmation. This class never
        // compares the two values; both are sent as typed.
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
        } else if (TextUtils.isEmpty(re_password)) {
            showToast("请确认新密码");
        } else {
            showLoadingDialog("");
            new LoginReq().forgetPwd(phone, password, re_password, this, 0);
        }
    }

}
