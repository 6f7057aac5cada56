/*
 * Binds the analysis screen's toolbar, pager and empty-state text to the target's fields by id. It
 * fails with the quoted description if a view is missing or of another type. unbind sets the three
 * fields back to null, and no click handlers are attached.
 */
package com.altenix.asstudent.ui.index.homework;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;

public class MistakeAnalysAty$$ViewBinder<T extends MistakeAnalysAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (CustomViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.viewPager = null;
    target.tvEmpty = null;
  }
}
