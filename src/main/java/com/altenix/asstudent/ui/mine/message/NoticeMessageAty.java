/*
 * Lists notice messages in a ListView. initData creates an empty list and hands it to the adapter,
 * so the activity and the adapter share one list object. requestData fetches notices under request
 * code 0. onSuccess then refills that shared list and tells the adapter to redraw.
 */
package com.altenix.asstudent.ui.mine.message;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.NoticeMessageAdapter;
import com.altenix.asstudent.bean.NoticeMessageInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MessageReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 通知消息
 */

public class NoticeMessageAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listView;
    /**
     * Owned by this activity but read by the adapter. After initData only its contents change; the
     * field is never reassigned.
     */
    List<NoticeMessageInfo.MessageBean> list;
    NoticeMessageAdapter adapter;
    NoticeMessageInfo noticeMessageInfo;

    @Override
    public int getLayoutId() {
        return R.layout.notice_message_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "通知消息");
        list = new ArrayList<>();
        adapter = new NoticeMessageAdapter(this, list, R.layout.notice_message_item);
        listView.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new MessageReq().info_message(UserConfigManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                noticeMessageInfo = AppJsonUtil.getObject(result, NoticeMessageInfo.class);
                // Clearing before adding makes each reply replace the list rather than extend it.
                // For example, a second fetch of 4 notices still leaves 4 rows.
                list.clear();
                list.addAll(noticeMessageInfo.getMessage());
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
