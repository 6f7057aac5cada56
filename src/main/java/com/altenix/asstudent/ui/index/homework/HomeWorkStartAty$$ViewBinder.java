/*
 * Connects the homework start screen's fields to its layout views and forwards taps on the start
 * button to the target's onClick. bind looks up and casts five required views. It fails with the
 * quoted description if one is missing or of the wrong class. unbind nulls those five fields and
 * leaves the listener on the button.
 */
package com.altenix.asstudent.ui.index.homework;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

public class HomeWorkStartAty$$ViewBinder<T extends HomeWorkStartAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.fbtn_start, "field 'fbtnStart' and method 'onClick'");
    target.fbtnStart = (FButton) finder.castView(view, R.id.fbtn_start, "field 'fbtnStart'");
    // The debouncing listener ignores a tap that follows the previous one too closely, so a quick
    // double tap starts the homework screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listview = null;
    target.fbtnStart = null;
    target.tvEmpty = null;
    target.llEmpty = null;
  }
}
