/*
 * Looks up each view of the chapter selection screen by id in the source and stores it in the
 * matching field of the activity, then sets those fields back to null on unbind. Every lookup is
 * required, so bind has to run after the activity's layout is in place and holds all these ids.
 * unbind drops the references so the views are not held after the screen is gone.
 */
package com.altenix.asstudent.ui.index.practice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

/**
 * Binds each annotated field of SelSectionAty to its view and wires the 选择章节 tab and the start button
 * to onClick.
 */
public class SelSectionAty$$ViewBinder<T extends SelSectionAty> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. The description string is what ButterKnife
   * reports if the id is absent or the view has a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // ll_randk both fills llRandk and forwards its clicks to target.onClick, which tells the views
    // apart by id.
    view = finder.findRequiredView(source, R.id.ll_randk, "field 'llRandk' and method 'onClick'");
    target.llRandk = (LinearLayout) finder.castView(view, R.id.ll_randk, "field 'llRandk'");
    // The debouncing listener ignores a click that lands while the previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_random, "field 'llRandom'");
    target.llRandom = (LinearLayout) finder.castView(view, R.id.ll_random, "field 'llRandom'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1 and view2 are kept as plain View, so no cast is needed.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (LinearListView) finder.castView(view, R.id.listview, "field 'listview'");
    // The id view is bound to the field viewLine. The names differ, so renaming either side means
    // changing this line too.
    view = finder.findRequiredView(source, R.id.view, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = (EditText) finder.castView(view, R.id.et_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.llNum = (LinearLayout) finder.castView(view, R.id.ll_num, "field 'llNum'");
    // The start button and the 选择章节 tab get listeners, matching the ids in the OnClick annotation.
    view = finder.findRequiredView(source, R.id.fbtn_start, "field 'fbtnStart' and method 'onClick'");
    target.fbtnStart = (FButton) finder.castView(view, R.id.fbtn_start, "field 'fbtnStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same ten fields that bind set. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.llRandk = null;
    target.llRandom = null;
    target.view1 = null;
    target.view2 = null;
    target.listview = null;
    target.viewLine = null;
    target.etNum = null;
    target.llNum = null;
    target.fbtnStart = null;
  }
}
