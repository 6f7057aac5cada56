/*
 * Shows a message hub with one row for homework messages and one for notices, each with a count
 * badge. requestData shows the loading state and asks MessageReq for the counts under request code
 * 0, with this activity as the callback. onSuccess parses the reply into MessageInfo and sets each
 * badge's visibility and text. Tapping a row opens the matching list screen.
 */
package com.altenix.asstudent.ui.mine.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.MessageInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MessageReq;
import com.altenix.asstudent.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 消息
 */

public class MessageAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_time1)
    TextView tvTime1;
    @Bind(R.id.ll_work_message)
    LinearLayout llWorkMessage;
    @Bind(R.id.ll_notice_message)
    LinearLayout llNoticeMessage;
    @Bind(R.id.tv_work_num)
    TextView tvWorkNum;
    @Bind(R.id.tv_notice_num)
    TextView tvNoticeNum;
    @Bind(R.id.tv_work_message)
    TextView tvWorkMessage;
    @Bind(R.id.tv_notice_message)
    TextView tvNoticeMessage;
    /**
     * Holds the last parsed count reply. It is only read inside onSuccess.
     */
    MessageInfo messageInfo;

    @Override
    public int getLayoutId() {
        return R.layout.message_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "消息");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new MessageReq().message(UserConfigManger.getId(), this, 0);
    }

    @OnClick({R.id.ll_work_message, R.id.ll_notice_message})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on the tapped view id. Both ids are wired by the @OnClick above, and any
        // other id does nothing here beyond the call to super.
        switch (v.getId()) {
            case R.id.ll_work_message:
                startActivity(WorkMessageAty.class, null);
                break;
            case R.id.ll_notice_message:
                startActivity(NoticeMessageAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only request code 0, the one sent by requestData, is handled here. Other codes go
        // straight to the base class.
        switch (what) {
            case 0:
                messageInfo = AppJsonUtil.getObject(result, MessageInfo.class);
                // Counts arrive as strings, so the literal "0" is what hides the badge and shows
                // the placeholder text. Any other value, such as "3", is shown as-is in the badge,
                // and the row's message text is not changed.
                if (messageInfo.getWork().equals("0")) {
                    tvWorkNum.setVisibility(View.GONE);
                    tvWorkMessage.setText("暂无作业消息");
                } else {
                    tvWorkNum.setVisibility(View.VISIBLE);
                    tvWorkNum.setText(messageInfo.getWork());
                }
                if (messageInfo.getInform().equals("0")) {
                    tvNoticeNum.setVisibility(View.GONE);
                    tvNoticeMessage.setText("暂无通知消息");
                } else {
                    tvNoticeNum.setVisibility(View.VISIBLE);
                    tvNoticeNum.setText(messageInfo.getInform());
                }
                break;
        }
        // The base class is called after the views are updated, whatever the request code.
        super.onSuccess(result, call, response, what);
    }
}
