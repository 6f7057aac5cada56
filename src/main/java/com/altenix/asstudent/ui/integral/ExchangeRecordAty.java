/*
 * Hosts the exchange records as three swipeable pages under a tab strip. initData builds one
 * RecordListFgt per page, each with a "type" argument, plus a parallel list of titles.
 * MyPagerAdapter serves both lists by position, so they must keep the same length and order.
 * setupWithViewPager then links tab selection with the pager.
 */
package com.altenix.asstudent.ui.integral;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.FgtAdapter;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.utils.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordAty extends BaseAty {

    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    SuperViewPager viewPager;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;


    /**
     * Index-aligned with fragments; getPageTitle reads this list at the same position getItem
     * uses.
     */
    private List<String> tabTitles;
    private List<BaseFragment> fragments;


    @Override
    public int getLayoutId() {
        return R.layout.tablayout_viewpager_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"兑换记录");


        //添加3个fragment页面
        fragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Bundle args = new Bundle();
            // Types are 1-based strings: page 0 gets "1", page 1 "2" and page 2 "3", in the same
            // order as the titles 全部, 未领取, 已领取.
            args.putString("type", "" + (i+1));
            RecordListFgt recordListFgt = new RecordListFgt();
            recordListFgt.setArguments(args);
            fragments.add(recordListFgt);
        }

        //添加3个tab标题
        tabTitles = new ArrayList<>();
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("未领取");
        tabTitles.add("已领取");
        for (int i = 0; i < tabTitles.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTitles.get(i)));
        }

        //分割线，每个tab中间间隔
        for (int i = 0; i < tablayout.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(i);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.shape_divider_vertical));
        }

        //创建适配器并指定ViewPager
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        //TabLayout关联ViewPager
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    public void requestData() {

    }

    /**
     * 页面适配器
     */
    private class MyPagerAdapter extends FgtAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            // Pages are the instances built in initData; the page count follows that list.
            super(fm, fragments);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Once setupWithViewPager runs, the tab text comes from here, so a title change means
            // editing tabTitles.
            return tabTitles.get(position);
        }
    }
}
