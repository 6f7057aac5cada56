/*
 * Runs sign-up with an SMS check. The get-code button asks SMSSDK to send a code to the entered
 * phone number. The register button checks the name, code and password fields, then submits the
 * code for verification. SMSSDK results reach the EventHandler, which passes them on to handler; a
 * verified code sends the register request. When that request succeeds (request id 0), the
 * returned user is saved as logged in, the main screen opens, and this screen and the login screen
 * close. The SMS callback is registered in onCreate and removed in onDestroy.
 */
package com.altenix.asstudent.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.LoginUserBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.LoginReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.utils.MyCount;
import com.mob.MobSDK;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class RegistAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_verify)
    EditText editVerify;
    @Bind(R.id.fbtn_get_verify)
    FButton fbtnGetVerify;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.tv_agreemment)
    TextView tvAgreemment;

    /**
     * These four strings start empty, so toReg's emptiness checks and the register call never see
     * null. phone is filled only when a code is requested.
     */
    private String phone = "";
    private String name = "";
    private String code = "";
    private String password = "";
    MyCount myCount;
    EventHandler eh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        // afterEvent does no UI work itself. It packs the event type into arg1 and the result into
        // arg2, sets what to 1, and posts the message to handler, which was created with the
        // activity and handles toasts and the countdown.
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                Message m = Message.obtain();
                m.what = 1;
                m.arg1 = event;
                m.arg2 = result;
                handler.sendMessage(m);
            }

        };
        SMSSDK.registerEventHandler(eh); //注册短信回调
    }

    @Override
    public int getLayoutId() {
        return R.layout.regist_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "注册");
        // The countdown runs for 60000 ms and ticks every 1000 ms, so 60 one-second ticks, and it
        // is tied to the get-code button. It starts only after SMSSDK reports that the code was
        // sent.
        myCount = new MyCount(60000, 1000, fbtnGetVerify);
    }

    @Override
    public void requestData() {

    }


    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Any result other than RESULT_COMPLETE shows the same code-error toast and
                    // closes the loading dialog, whether it came from sending or from verifying
                    // the code.
                    if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
                        //根据服务器返回的结果,判断验证结果
                        if (msg.arg1 == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            // Request id 0 sends the server's reply to the case 0 branch of
                            // onSuccess.
                            new LoginReq().register(phone, name, password, RegistAty.this, 0);
                            Log.e("短信验证", "验证通过");
                        } else if (msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            dismissLoadingDialog();
                            myCount.start();
                            showToast("验证码已发出,请注意查收");
                        }
                    } else {
                        showToast("验证码错误");
                        dismissLoadingDialog();
                    }
                    break;

            }
        }
    };


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The user bean is saved before the login flag is set. Then both this screen and
                // the login screen close, so Back does not return to either of them.
                LoginUserBean userBean = AppJsonUtil.getObject(result, LoginUserBean.class);
                UserConfigManger.setUserInfo(userBean);
                UserConfigManger.setIsLogin(true);
                startActivity(MainActivity.class, null);
                AppManger.getInstance().killActivity(LoginAty.class);
                finish();
                break;
        }
        // Every reply reaches the base class after the switch, whatever its id.
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and removes the SMS callback, so no more SMS results are posted to
        // this activity's handler.
        myCount.cancel();
        SMSSDK.unregisterEventHandler(eh);
    }

    @OnClick({R.id.fbtn_get_verify, R.id.tv_regist})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_get_verify:
                // The phone number is read only here. toReg verifies the code against this stored
                // value, not against the field's current text.
                phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                showLoadingDialog("");
                // Country code 86 is used both here and when the code is submitted in toReg.
                SMSSDK.getVerificationCode("86", phone);
                break;
            case R.id.tv_regist:
                toReg();
                break;
        }
    }

    private void toReg() {
        name = editName.getText().toString();
        code = editVerify.getText().toString();
        password = editPwd.getText().toString();

        // The fields are checked in the order name, code, password, and only the first empty one
        // is reported.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入您的姓名");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入短信验证码");
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入您的密码");
        } else {
            showLoadingDialog("");
            SMSSDK.submitVerificationCode("86", phone, code);
        }
    }
}
