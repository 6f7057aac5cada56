/*
 * Lists the student's homework. initData sets up the toolbar and attaches an adapter over an empty
 * list, with llEmpty shown while the list has no items. requestData asks HomeWorkReq for the
 * student's work with request code 0, and onSuccess for that code replaces the list contents with
 * the parsed HomeWorkInfo items and refreshes the adapter.
 */
package com.altenix.asstudent.ui.index.homework;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.HomeWorkAdapter;
import com.altenix.asstudent.bean.HomeWorkInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeWorkAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;

    HomeWorkAdapter adapter;
    List<HomeWorkInfo> list;
    HomeWorkReq homeWorkReq;

    @Override
    public int getLayoutId() {
        return R.layout.home_work_aty;
    }

    @Override
    public void initData() {
        homeWorkReq = new HomeWorkReq();
        initToolbar(mToolbar, "作业");
        list = new ArrayList<>();
        adapter = new HomeWorkAdapter(this, list, R.layout.home_work_item);
        listview.setAdapter(adapter);
        listview.setEmptyView(llEmpty);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The activity itself receives the callback, and request code 0 is the case that onSuccess
        // handles.
        homeWorkReq.work_info(UserConfigManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is refilled in place rather than replaced, because it is the object
                // given to the adapter in initData.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, HomeWorkInfo.class));
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
