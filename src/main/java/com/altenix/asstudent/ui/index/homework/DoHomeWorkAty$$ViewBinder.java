/*
 * Wires DoHomeWorkAty's back icon, Chronometer and pager to their ids and clears them in unbind.
 * findRequiredView fails with the quoted field name when an id is missing, and castView gives each
 * view its field's type.
 */
package com.altenix.asstudent.ui.index.homework;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;

public class DoHomeWorkAty$$ViewBinder<T extends DoHomeWorkAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Clicks on the back icon go through DebouncingOnClickListener, which drops taps that follow
    // too closely. The listener then calls the activity's onClick with the tapped view, where the
    // iv_back case opens the exit dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.timer, "field 'timer'");
    target.timer = finder.castView(view, R.id.timer, "field 'timer'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.timer = null;
    target.viewPager = null;
  }
}
