/*
 * Wires ShowBigImageAty.viewPager to the view with id viewPager in bind, and sets the field back
 * to null in unbind.
 */
package com.altenix.asstudent.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class ShowBigImageAty$$ViewBinder<T extends com.altenix.asstudent.ui.ShowBigImageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks this id. The string names the field in that error.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
