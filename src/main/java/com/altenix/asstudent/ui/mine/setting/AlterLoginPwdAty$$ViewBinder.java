/*
 * Wires the login-password screen's views into an AlterLoginPwdAty instance. bind looks up the
 * toolbar, the three password inputs and the submit button by id, and casts each into the matching
 * target field. It also routes submit clicks to target.onClick. unbind clears those fields so the
 * activity no longer holds its views.
 */
package com.altenix.asstudent.ui.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

public class AlterLoginPwdAty$$ViewBinder<T extends AlterLoginPwdAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description text if the id is absent, so every id
    // looked up here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_old_password, "field 'editOldPassword'");
    target.editOldPassword = finder.castView(view, R.id.edit_old_password, "field 'editOldPassword'");
    view = finder.findRequiredView(source, R.id.edit_new_password, "field 'editNewPassword'");
    target.editNewPassword = finder.castView(view, R.id.edit_new_password, "field 'editNewPassword'");
    view = finder.findRequiredView(source, R.id.edit_repassword, "field 'editRepassword'");
    target.editRepassword = finder.castView(view, R.id.edit_repassword, "field 'editRepassword'");
    view = finder.findRequiredView(source, R.id.fbtn_change_password_submit, "field 'fbtnChangePasswordSubmit' and method 'onClick'");
    target.fbtnChangePasswordSubmit = finder.castView(view, R.id.fbtn_change_password_submit, "field 'fbtnChangePasswordSubmit'");
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.editOldPassword = null;
    target.editNewPassword = null;
    target.editRepassword = null;
    target.fbtnChangePasswordSubmit = null;
  }
}
