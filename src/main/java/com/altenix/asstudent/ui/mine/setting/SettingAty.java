/*
 * Shows the settings screen and handles its four actions. requestData asks the server for the
 * pay-password status as request 0. onSuccess stores that status and switches the pay-password
 * row's label between set and change. Clicking that row passes the status to SettingPayPwdAty, and
 * the login-password row opens AlterLoginPwdAty. Clearing the cache and logging out each act only
 * after a confirmation dialog.
 */
package com.altenix.asstudent.ui.mine.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.view.dialog.MaterialDialog;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.LoginUserBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.login.LoginAty;
import com.altenix.asstudent.utils.CacheUtil;

import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 设置
 */
public class SettingAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_alter_login_pwd)
    TextView tvAlterLoginPwd;
    @Bind(R.id.tv_set_paypwd)
    TextView tvSetPaypwd;
    @Bind(R.id.tv_cache)
    TextView tvCache;
    @Bind(R.id.tv_cache_size)
    TextView tvCacheSize;
    @Bind(R.id.relatively_clear_cache)
    RelativeLayout relativelyClearCache;

    /**
     * Starts as "0", the value shown as the set label, and keeps it until request 0 returns; a
     * click before then passes "0" on.
     */
    private String status = "0";

    @Override
    public int getLayoutId() {
        return R.layout.setting_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "设置");
        try {
            // The size text comes from CacheUtil; an exception while measuring is only printed,
            // leaving the label as the layout defines it.
            tvCacheSize.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestData() {
        new MineReq().set_info(UserConfigManger.getId(), this, 0);  //获取支付密码
    }

    @Override
    @OnClick({R.id.tv_alter_login_pwd, R.id.tv_set_paypwd, R.id.relatively_clear_cache, R.id.fbtn_out})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_alter_login_pwd:
                startActivity(AlterLoginPwdAty.class, null);
                break;
            case R.id.tv_set_paypwd:
                // The status travels under the key "status", the same key SettingPayPwdAty reads
                // to choose between its set and change titles.
                Bundle bundle = new Bundle();
                bundle.putString("status", status);
                startActivity(SettingPayPwdAty.class, bundle);
                break;
            case R.id.relatively_clear_cache:
                new MaterialDialog(this)
                        .setMDTitle("提示").setMDMessage("是否要清理缓存信息")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                CacheUtil.clearAllCache(getApplicationContext());
                                // The label is set to "0B" directly rather than measuring the
                                // cache again after clearing.
                                tvCacheSize.setText("0B");
                                showToast("清除成功");
                            }
                        })
                        .show();
                break;
            case R.id.fbtn_out:
                new MaterialDialog(this)
                        .setMDTitle("提示").setMDMessage("是否要退出当前登录账号")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                // Logout resets the stored user record and login flag first, then
                                // closes MainActivity, opens LoginAty, runs loginout and finishes
                                // this screen.
                                UserConfigManger.setUserInfo(new LoginUserBean());
                                UserConfigManger.setIsLogin(false);
                                AppManger.getInstance().killActivity(MainActivity.class);
                                startActivity(LoginAty.class, null);
                                loginout();
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:         //获取支付密码
                status = AppJsonUtil.getString(result, "status");
                // Any value other than "0" is shown with the change label.
                if (status.equals("0")) {
                    tvSetPaypwd.setText("支付密码设置");
                } else {
                    tvSetPaypwd.setText("支付密码修改");
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    private void loginout() {
        // Sends an empty alias and a null tag set to JPush for this device; the callback ignores
        // the result code, so no outcome is reported.
        JPushInterface.setAliasAndTags(this, "", null, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {

            }
        });
    }
}
