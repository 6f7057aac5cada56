/*
 * Binds the practice-difficulty screen's grid, back icon and title views from the inflated source
 * onto the activity's fields. Clicks on the back icon and the title both go to the activity's
 * single onClick through a debouncing listener, which ignores rapid repeat taps. unbind clears the
 * same three fields.
 */
package com.altenix.asstudent.ui.index.practice;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class SelDifficultyAty$$ViewBinder<T extends com.altenix.asstudent.ui.index.practice.SelDifficultyAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description text when the id is
    // missing, so each bound id must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
    // The same view reference is reused for the listener below, so the click handler is attached
    // to the back icon itself and not to a copy.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gridView = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
