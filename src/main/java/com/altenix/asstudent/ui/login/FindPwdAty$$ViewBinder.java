/*
 * Attaches FindPwdAty to its layout: bind finds the toolbar, the phone and code inputs, the verify
 * button and the next button by id, casts each into its field, and routes clicks on the two
 * buttons through a debouncing listener to target.onClick. unbind nulls the five fields, while the
 * listeners stay on the views.
 */
package com.altenix.asstudent.ui.login;

import android.view.View;

import com.altenix.asstudent.R;

public class FindPwdAty$$ViewBinder<T extends com.altenix.asstudent.ui.login.FindPwdAty> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // This view is both stored in a field and given a click handler, so one lookup serves both; a
    // missing id fails with the quoted description.
    view = finder.findRequiredView(source, R.id.fbtn_get_verify, "field 'fbtnGetVerify' and method 'onClick'");
    target.fbtnGetVerify = finder.castView(view, R.id.fbtn_get_verify, "field 'fbtnGetVerify'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.fbtnGetVerify = null;
    target.tvNext = null;
  }
}
