/*
 * Shows the service agreement. requestData shows the loading state and calls MineReq.service with
 * tag 0. onSuccess copies the reply's "content" string into tvContent and then passes the reply to
 * the base class.
 */
package com.altenix.asstudent.ui.mine;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

//服务协议界面
public class AgreementAty extends BaseAty {
    @Bind(R.id.tv_bar_title)
    TextView tvBarTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Override
    public int getLayoutId() {
        return R.layout.agreement_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"服务协议");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 matches the only case handled in onSuccess.
        new MineReq().service(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // The text is set as plain text, so any markup in "content" appears literally.
                tvContent.setText(AppJsonUtil.getString(result,"content"));
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
