/*
 * Connects the registration screen's views to a RegistAty. bind finds each required view by id in
 * source and casts it into the matching field. It also gives the get-code button and the register
 * text view debounced click listeners, and both listeners call target.onClick. unbind clears the
 * fields again. Each message string names the field or method to report if a required view is
 * missing.
 */
package com.altenix.asstudent.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class RegistAty$$ViewBinder<T extends com.altenix.asstudent.ui.login.RegistAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_verify, "field 'editVerify'");
    target.editVerify = finder.castView(view, R.id.edit_verify, "field 'editVerify'");
    // This one view is used twice: it is stored in fbtnGetVerify and it also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.fbtn_get_verify, "field 'fbtnGetVerify' and method 'onClick'");
    target.fbtnGetVerify = finder.castView(view, R.id.fbtn_get_verify, "field 'fbtnGetVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
    target.editPwd = finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
    view = finder.findRequiredView(source, R.id.tv_agreemment, "field 'tvAgreemment'");
    target.tvAgreemment = finder.castView(view, R.id.tv_agreemment, "field 'tvAgreemment'");
    // The register text view is found only to attach its click handler. It has no field on the
    // target, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_regist, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven fields are set to null here; the click listeners added in bind stay on their
    // views.
    target.mToolbar = null;
    target.editPhone = null;
    target.editName = null;
    target.editVerify = null;
    target.fbtnGetVerify = null;
    target.editPwd = null;
    target.tvAgreemment = null;
  }
}
