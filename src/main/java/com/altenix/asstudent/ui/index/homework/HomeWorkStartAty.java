/*
 * Lists classmates' results for one homework and lets the student start doing it. initData reads
 * the work and class ids, titles the toolbar and attaches an adapter to an empty list, with
 * llEmpty as the empty view. requestData sends request 0, and onSuccess refills the list from the
 * reply. The start button passes both ids on to DoHomeWorkAty.
 */
package com.altenix.asstudent.ui.index.homework;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.HomeWorkStartAdapter;
import com.altenix.asstudent.bean.HomeWorkStartInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.ui.BaseAty;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：做作业界面
 */
public class HomeWorkStartAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.fbtn_start)
    FButton fbtnStart;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;

    List<HomeWorkStartInfo> list;
    HomeWorkStartAdapter adapter;

    /**
     * Both ids stay "" without intent extras and are then passed as they are to the request and to
     * the next screen.
     */
    private String work_id = "";
    private String class_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.homework_start_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            work_id = getIntent().getStringExtra("work_id");
            class_id = getIntent().getStringExtra("class_id");
        }

        initToolbar(mToolbar, "同学完成作业详情");

        list = new ArrayList<>();
        adapter = new HomeWorkStartAdapter(this, list, R.layout.homework_start_item);
        listview.setAdapter(adapter);
        // The ListView shows llEmpty whenever the adapter has no rows, which covers both the wait
        // for request 0 and an empty reply.
        listview.setEmptyView(llEmpty);
    }

    @Override
    public void requestData() {
        showLoadingContent();

        // Code 0 is the what value matched in onSuccess.
        new HomeWorkReq().work_view(UserConfigManger.getId(), work_id, class_id, this, 0);

    }

    @OnClick({R.id.fbtn_start})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_start:
                Bundle bundle = new Bundle();
                bundle.putString("work_id", work_id);
                bundle.putString("class_id", class_id);
                startActivity(DoHomeWorkAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://查看同学作业
                // The list is refilled in place because the adapter holds this same instance;
                // notifyDataSetChanged then redraws the rows, and an empty array brings back the
                // empty view.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, HomeWorkStartInfo.class));
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

}
