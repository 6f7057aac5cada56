/*
 * Serves pager pages from a BaseFragment list: page index n is list element n, and the count is
 * the list size, both read from the stored list on each call.
 */
package com.altenix.asstudent.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.frame.ui.BaseFragment;

import java.util.List;

/**
 * Fragment 页面适配器; 直接读传入的列表, 调用方在构造之后才往里加页面.
 */
public class FgtAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public FgtAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be below getCount(), or List.get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
