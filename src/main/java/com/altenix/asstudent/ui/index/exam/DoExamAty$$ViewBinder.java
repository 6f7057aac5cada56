/*
 * Attaches the three views DoExamAty declares to its layout and clears them on unbind. Clicks on
 * the back icon go through a debouncing listener to the activity's onClick.
 */
package com.altenix.asstudent.ui.index.exam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class DoExamAty$$ViewBinder<T extends DoExamAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The layout id is timer while the field is tvTimeer; the description string uses the field
    // name.
    view = finder.findRequiredView(source, R.id.timer, "field 'tvTimeer'");
    target.tvTimeer = finder.castView(view, R.id.timer, "field 'tvTimeer'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.viewPager = null;
    target.tvTimeer = null;
  }
}
