/*
 * Sets or changes the pay password after SMS verification of the stored phone number. onCreate
 * initialises the Mob SDK and registers an event handler that relays SDK callbacks to handler as
 * message 1. A completed code send starts a 60-second countdown on the get-code button. Submit
 * sends the typed code for checking, and only a passed check calls setPwd, which validates both
 * password fields and sends them as request 0. A successful request 0 shows the server message and
 * closes the screen.
 */
package com.altenix.asstudent.ui.mine.setting;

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
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.utils.MyCount;
import com.mob.MobSDK;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付密码设置
 */
public class SettingPayPwdAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.edit_get_verify)
    EditText editGetVerify;
    @Bind(R.id.fbtn_get_verify)
    FButton fbtnGetVerify;
    //设置支付密码
    @Bind(R.id.et_pay_pwd)
    EditText etPayPwd;
    //确认支付密码
    @Bind(R.id.et_pay_repwd)
    EditText etPayRepwd;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;

    /**
     * Set from the "status" extra passed by SettingAty; "0" selects the set title and any other
     * value selects the change title.
     */
    private String status = "0";

    private String phone = "";

    private String pay_pwd = "";
    private String pay_repwd = "";

    private String code = "";

    MyCount myCount;

    EventHandler eh;

    /**
     * afterEvent only copies the event into arg1 and the result into arg2; this handler then does
     * the UI work. A completed verification goes on to setPwd, while a completed send closes the
     * loading dialog and starts the countdown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
                        if (msg.arg1 == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            //验证码校验通过
                            setPwd();
                            Log.e("短信验证", "验证通过");
                        } else if (msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            //验证码已发送
                            dismissLoadingDialog();
                            myCount.start();
                            showToast("验证码已发出,请注意查收");
                        }
                    } else {
                        // On failure the event picks the text: a failed send reports that sending
                        // failed, and any other failed event is reported as a wrong code.
                        showToast(msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE ? "验证码发送失败" : "验证码错误");
                        dismissLoadingDialog();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");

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

        SMSSDK.registerEventHandler(eh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_pay_pwd_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            status = getIntent().getStringExtra("status");
        }
        if (status.equals("0")) {
            initToolbar(mToolbar, "设置支付密码");
        } else {
            initToolbar(mToolbar, "修改支付密码");
        }
        // Counts down 60000 ms in 1000 ms steps on the get-code button; it starts only after a
        // code has been sent and is cancelled in onDestroy.
        myCount = new MyCount(60000, 1000, fbtnGetVerify);
        phone = UserConfigManger.getUserInfo().getPhone();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            // Positions 3 to 6 are replaced, so 12345678901 shows as 123****8901, while 12345
            // shows as 123**.
            if (i >= 3 && i <= 6) {
                sb.append('*');
            } else {
                sb.append(c);
            }
        }
        tvPhone.setText(sb.toString());
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown and unregistering the SDK handler keep ticks and SMS callbacks
        // from reaching a destroyed screen.
        myCount.cancel();
        SMSSDK.unregisterEventHandler(eh);
    }

    @Override
    @OnClick({R.id.fbtn_submit, R.id.fbtn_get_verify})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_submit:
                code = editGetVerify.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    // The typed code is checked against the unmasked phone with country code 86;
                    // the outcome arrives later in handler, not here.
                    SMSSDK.submitVerificationCode("86", phone, code);
                }
                break;
            case R.id.fbtn_get_verify: //获取验证码
                sendMsg();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * 发送验证码
     */
    private void sendMsg() {
        showLoadingDialog("");
        SMSSDK.getVerificationCode("86", phone);
    }

    /**
     * 设置支付密码
     */
    private void setPwd() {
        pay_pwd = etPayPwd.getText().toString();
        pay_repwd = etPayRepwd.getText().toString();
        // Only emptiness is checked, and only the first empty field is reported; both values are
        // then sent as typed together with the unmasked phone.
        if (TextUtils.isEmpty(pay_pwd)) {
            showToast("请设置6位数密码");
        } else if (TextUtils.isEmpty(pay_repwd)) {
            showToast("请确认6位数密码");
        } else {
            showLoadingDialog("");
            new MineReq().setPay(phone, pay_pwd, pay_repwd, this, 0);
        }
    }
}
