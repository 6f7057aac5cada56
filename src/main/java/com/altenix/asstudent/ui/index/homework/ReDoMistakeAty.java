/*
 * Loads the mistakes of one homework for redoing and pages through them, one question per
 * fragment. initData reads work_id from the intent and prepares an empty fragment list that it
 * shares with the pager adapter. requestData shows the loading state and sends the request tagged
 * 0. onSuccess parses the reply into ReDoMistakeInfo items, builds one ReDoMistakeFgt per item and
 * only then attaches the adapter; changeView moves the pager to a given page.
 */
package com.altenix.asstudent.ui.index.homework;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.FgtAdapter;
import com.altenix.asstudent.bean.ReDoMistakeInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReDoMistakeAty extends BaseAty {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.timer)
    Chronometer timer;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;


    FgtAdapter adapter;
    List<BaseFragment> fragments;
    /**
     * This stays empty when the intent carries no extras, and it is sent as it is in the request.
     */
    private String work_id = "";
    List<ReDoMistakeInfo> list;

    /**
     * 获取布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.do_homework_aty;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        tvTitle.setText("重做错题 ");
        if (getIntent().getExtras() != null) {
            work_id = getIntent().getStringExtra("work_id");
        }

        list = new ArrayList<>();
        fragments = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        // The adapter holds this same list, so the fragments appended in onSuccess are what it
        // serves once it is attached.
        adapter = new FgtAdapter(fm, fragments);
        viewPager.setCanScroll(true);
        // This runs before any adapter is attached.
        viewPager.setCurrentItem(0);
    }

    /**
     * 请求数据
     */
    @Override
    public void requestData() {
        showLoadingContent();
        // The final 0 is the request tag; it comes back as what in onSuccess and selects case 0.
        new HomeWorkReq().mistake_work(UserConfigManger.getId(), work_id, this, 0);
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * 请求数据成功
     */
    @Override
    public void onSuccess(String resultJson, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is cleared before filling, so it holds only the items of this reply.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(resultJson, ReDoMistakeInfo.class));
                // An empty reply shows tvEmpty; the loop then adds nothing, and the pager gets an
                // adapter with no pages.
                if (Toolkit.listIsEmpty(list)) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // Each fragment gets its index, the total and its item, so with three items the
                // bundles carry positions 0, 1 and 2, each with size 3.
                for (int i = 0; i < list.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",i);
                    bundle.putInt("size", list.size());
                    bundle.putSerializable("bean", list.get(i));
                    ReDoMistakeFgt reDoMistakeFgt = new ReDoMistakeFgt();
                    reDoMistakeFgt.setArguments(bundle);

                    fragments.add(reDoMistakeFgt);

                }
                // Attaching after the loop lets the pager see every page at the moment it receives
                // the adapter.
                viewPager.setAdapter(adapter);
                break;
        }
        // The base handling runs after the pages are built, whatever the tag.
        super.onSuccess(resultJson, call, response, what);
    }


    public void changeView(int desTab) {
        // The true argument asks for a smooth scroll to desTab.
        viewPager.setCurrentItem(desTab,true);
    }
}
