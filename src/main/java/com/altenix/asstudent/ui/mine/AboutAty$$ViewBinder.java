/*
 * Wires AboutAty to its layout. Each view is looked up by id and cast into the matching field. The
 * three clickable rows each get a debouncing listener that forwards to target.onClick, where the
 * id switch chooses the action. unbind clears only the four view fields.
 */
package com.altenix.asstudent.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class AboutAty$$ViewBinder<T extends AboutAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks this id,
    // so a removed or renamed view shows up at bind time instead of later as a null.
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvBarTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.tv_version_update, "field 'tvVersionUpdate'");
    target.tvVersionUpdate = finder.castView(view, R.id.tv_version_update, "field 'tvVersionUpdate'");
    view = finder.findRequiredView(source, R.id.ll_agreement, "method 'onClick'");
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // so a double tap opens one dialog or screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three rows share one onClick; this row reaches the update dialog branch.
    view = finder.findRequiredView(source, R.id.ll_version_update, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay attached to the views.
    target.tvBarTitle = null;
    target.mToolbar = null;
    target.tvVersion = null;
    target.tvVersionUpdate = null;
  }
}
