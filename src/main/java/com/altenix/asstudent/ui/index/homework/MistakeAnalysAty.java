/*
 * Shows the question analyses of one homework in a pager, one fragment per question, in
 * mistakes-only or all-questions mode. initData sets the mode from the type extra and attaches an
 * adapter over an empty fragment list. requestData picks request 0 or 1 by mode, and onSuccess
 * turns the parsed items into fragments or shows the empty text. Example: type "1" gives the
 * mistakes title and request 0 with the user id, and any other type gives the all title and
 * request 1 without it.
 */
package com.altenix.asstudent.ui.index.homework;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.FgtAdapter;
import com.altenix.asstudent.bean.MistakeAnalysInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：错题/全部 解析
 */
public class MistakeAnalysAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    List<MistakeAnalysInfo> list;
    /**
     * The adapter holds this same list; fragments are appended to it, and the pager is given the
     * adapter again once the list is filled.
     */
    List<BaseFragment> fragmentList;
    FgtAdapter adapter;

    /**
     * Without extras, type stays "", so requestData takes the all-questions branch, but no toolbar
     * title is set.
     */
    private String work_id = "", type = "";

    @Override
    public int getLayoutId() {
        return R.layout.mistake_analys_aty;
    }

    @Override
    public void initData() {

        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            if (type.equals("1")) {
                initToolbar(mToolbar, "错题解析");
            } else {
                initToolbar(mToolbar, "全部解析");
            }
            work_id = getIntent().getStringExtra("work_id");
        }

        list = new ArrayList<>();
        fragmentList = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        adapter = new FgtAdapter(fm, fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setCanScroll(true);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The two requests use different what codes, but onSuccess handles both replies the same
        // way.
        if (type.equals("1")) {
            new HomeWorkReq().work_mistake(UserConfigManger.getId(), work_id, this, 0);
        } else {
            new HomeWorkReq().work_all(work_id, this, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://错题解析
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, MistakeAnalysInfo.class));
                // An empty reply shows tvEmpty, hides the pager and breaks out before any fragment
                // is made.
                if (Toolkit.listIsEmpty(list)) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    break;
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                }

                // Each fragment gets its index, the total count and its item; for three items the
                // positions are 0, 1 and 2, each with list_size 3.
                for (int i = 0; i < list.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putInt("list_size", list.size());
                    bundle.putSerializable("bean", list.get(i));
                    MistakeAnalysFgt analysFgt = new MistakeAnalysFgt();
                    analysFgt.setArguments(bundle);
                    fragmentList.add(analysFgt);
                }

                // Setting the adapter again makes the pager rebuild its pages from the now-filled
                // fragment list.
                viewPager.setAdapter(adapter);
                break;
            case 1://全部解析
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, MistakeAnalysInfo.class));
                if (Toolkit.listIsEmpty(list)) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    break;
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < list.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putInt("list_size", list.size());
                    bundle.putSerializable("bean", list.get(i));
                    MistakeAnalysFgt analysFgt = new MistakeAnalysFgt();
                    analysFgt.setArguments(bundle);
                    fragmentList.add(analysFgt);
                }
                viewPager.setAdapter(adapter);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Scrolls the pager smoothly to page desTab; page indices match the position each fragment was
     * given.
     */
    public void changeView(int desTab) {
        viewPager.setCurrentItem(desTab, true);
    }
}
