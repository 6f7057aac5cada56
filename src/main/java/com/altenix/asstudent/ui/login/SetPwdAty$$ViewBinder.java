/*
 * Connects the set-password screen's views to a SetPwdAty. bind stores the toolbar and the two
 * password fields, and sends debounced submit-button clicks to target.onClick. unbind clears those
 * three fields.
 */
package com.altenix.asstudent.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class SetPwdAty$$ViewBinder<T extends com.altenix.asstudent.ui.login.SetPwdAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_repassword, "field 'etRepassword'");
    target.etRepassword = finder.castView(view, R.id.et_repassword, "field 'etRepassword'");
    // The submit button is found only to attach its click listener. It has no field on the target,
    // so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.fbtn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.etPassword = null;
    target.etRepassword = null;
  }
}
