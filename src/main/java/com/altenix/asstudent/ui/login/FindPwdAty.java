/*
 * Resets a forgotten password through SMS verification with SMSSDK. The steps run in order: the
 * verify button sends a code to the typed phone number, the next button submits the typed code for
 * that number, and a verified code opens SetPwdAty with the phone. SDK results reach afterEvent,
 * which packs event and result into a Message for handler, so the UI reactions in handleMessage
 * run on the thread that created handler, the main thread. The event handler is registered in
 * onCreate and unregistered in onDestroy.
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

import com.altenix.asstudent.R;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.utils.MyCount;
import com.mob.MobSDK;

import info.hoang8f.widget.FButton;

/**
 * 忘记密码
 */

public class FindPwdAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.fbtn_get_verify)
    FButton fbtnGetVerify;
    @Bind(R.id.tv_next)
    TextView tvNext;
    EventHandler eh;
    MyCount myCount;

    /**
     * phone is set only by sendMsg, so the next button submits the number a code was requested
     * for, not later edits to etPhone.
     */
    private String phone = "";
    private String code = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过代码注册你的AppKey和AppSecret
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");

        // handler is a field initialized when the activity is constructed, before onCreate, so it
        // already exists when afterEvent posts to it.
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                Message m = Message.obtain();
                // what 1 marks an SMS event; arg1 carries the event type and arg2 the result code.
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
        return R.layout.find_pwd_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "找回密码");
        // Built over the verify button with 60000 and 1000; it is started only after the SDK
        // confirms that the code was sent.
        myCount = new MyCount(60000, 1000, fbtnGetVerify);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the counter and unregistering here keeps later SDK events from reaching this
        // destroyed screen.
        myCount.cancel();
        SMSSDK.unregisterEventHandler(eh);
    }


    @OnClick({R.id.fbtn_get_verify, R.id.tv_next})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_get_verify:
                sendMsg();
                break;
            case R.id.tv_next:
                code = etCode.getText().toString();
                // An empty phone here means no code was requested yet, since phone comes only from
                // sendMsg.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    SMSSDK.submitVerificationCode("86", phone, code);
                }
                break;
            default:
                break;
        }
    }

    private void sendMsg() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else {
            // The loading dialog stays open until handleMessage reports the send result.
            showLoadingDialog("");
            SMSSDK.getVerificationCode("86", phone);
        }
    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {// 验证成功
                        if (msg.arg1 == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phone);
                            startActivity(SetPwdAty.class, bundle);

                            Log.e("短信验证", "验证通过");
                        } else if (msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE) {// 发验证码调用
                            dismissLoadingDialog();
                            myCount.start();
                            showToast("验证码已发出,请注意查收");
                        }
                    } else {// 验证失败
                        showToast("发送失败");
                        dismissLoadingDialog();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
