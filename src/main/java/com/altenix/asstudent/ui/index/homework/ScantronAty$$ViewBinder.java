/*
 * Binds the toolbar, grid and confirm button of a ScantronAty by id and clears them again in
 * unbind. Only the confirm button receives a click listener; it is debounced and forwards to the
 * activity's onClick, which starts the submission for the current mode.
 */
package com.altenix.asstudent.ui.index.homework;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

public class ScantronAty$$ViewBinder<T extends ScantronAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    // One view serves both the field and the onClick binding, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.gridview = null;
    target.fbtnConfirm = null;
  }
}
