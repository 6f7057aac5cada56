/*
 * Pages through exam question analyses. initData reads type and test_id from the intent, sets the
 * toolbar title from type and builds an adapter over fragmentList. requestData asks for either the
 * mistaken questions (code 0) or all questions (code 1). onSuccess turns each parsed
 * ExamAnalysInfo into one AnalysFgt page and only then sets the adapter on the pager. changeView
 * is public so other code can move the pager to a given page.
 */
package com.altenix.asstudent.ui.index.exam;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.FgtAdapter;
import com.altenix.asstudent.bean.ExamAnalysInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.ExamReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ExamMistakeAnalysAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar         mToolbar;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Parsed analyses, one per page, so index i in this list matches page i.
     */
    List<ExamAnalysInfo> list;
    FgtAdapter           adapter;
    /**
     * The pages handed to FgtAdapter. It is filled only in onSuccess, so the adapter starts out
     * with no pages.
     */
    List<BaseFragment> fragmentList;
    private String test_id = "";
    private String type    = "";

    @Override
    public int getLayoutId() {
        return R.layout.mistake_analys_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            // Type "1" is the mistakes view. Every other value gets the all-questions title here
            // and the all-questions request later.
            if (type.equals("1")) {
                initToolbar(mToolbar, "错题解析");
            } else {
                initToolbar(mToolbar, "全部解析");
            }
            test_id = getIntent().getStringExtra("test_id");
        }
        list = new ArrayList<>();
        fragmentList = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        adapter = new FgtAdapter(fm, fragmentList);
        viewPager.setCanScroll(true);
        viewPager.setCurrentItem(0);

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The same type test picks the request, and its code tells onSuccess which request
        // answered.
        if (type.equals("1")) {
            new ExamReq().online_mistake(UserConfigManger.getId(), test_id, this, 0);
        } else {
            new ExamReq().online_all(UserConfigManger.getId(), test_id, this, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            // Both request codes parse the same ExamAnalysInfo array and build identical pages;
            // the code only records which request was sent.
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ExamAnalysInfo.class));
                for (int i = 0; i < list.size(); i++) {
                    Bundle bundle = new Bundle();
                    // Each page gets its index, the total and its own bean. For example, the third
                    // of five questions gets position 2 and list_size 5.
                    bundle.putInt("position", i);
                    bundle.putInt("list_size", list.size());
                    bundle.putSerializable("bean", list.get(i));
                    AnalysFgt analysFgt = new AnalysFgt();
                    analysFgt.setArguments(bundle);
                    fragmentList.add(analysFgt);
                }
                // The adapter is attached only after all fragments are added, so the pager
                // receives the complete page list at once.
                viewPager.setAdapter(adapter);
                break;
            case 1:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ExamAnalysInfo.class));
                for (int i = 0; i < list.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putInt("list_size", list.size());
                    bundle.putSerializable("bean", list.get(i));
                    AnalysFgt analysFgt = new AnalysFgt();
                    analysFgt.setArguments(bundle);
                    fragmentList.add(analysFgt);
                }
                viewPager.setAdapter(adapter);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    public void changeView(int desTab) {
        // Passing true animates the scroll to page desTab.
        viewPager.setCurrentItem(desTab, true);
    }
}
