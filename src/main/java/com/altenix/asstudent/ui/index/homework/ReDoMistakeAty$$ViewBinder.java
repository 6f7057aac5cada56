/*
 * Connects the views of a ReDoMistakeAty layout to the activity's fields and wires the back
 * button, then clears those fields on unbind. Each id is looked up through the finder, which fails
 * bind when one is missing, and is cast into the matching field.
 */
package com.altenix.asstudent.ui.index.homework;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;

public class ReDoMistakeAty$$ViewBinder<T extends ReDoMistakeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // This listener sits on iv_back, the view held at this moment, and forwards debounced clicks
    // to the activity's onClick.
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
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // This nulls the same five fields that bind set, so the activity stops referencing its views.
    target.ivBack = null;
    target.timer = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.tvEmpty = null;
  }
}
