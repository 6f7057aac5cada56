/*
 * Connects SettingPayPwdAty to its layout. bind looks up the toolbar, the code input, the get-code
 * button, the two pay-password inputs, the submit button and the phone label by id, and stores
 * each in the activity's fields. The get-code and submit buttons receive debounced listeners that
 * forward to target.onClick, which tells them apart by view id. unbind nulls all seven fields.
 */
package com.altenix.asstudent.ui.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

public class SettingPayPwdAty$$ViewBinder<T extends SettingPayPwdAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_get_verify, "field 'editGetVerify'");
    target.editGetVerify = finder.castView(view, R.id.edit_get_verify, "field 'editGetVerify'");
    view = finder.findRequiredView(source, R.id.fbtn_get_verify, "field 'fbtnGetVerify' and method 'onClick'");
    target.fbtnGetVerify = finder.castView(view, R.id.fbtn_get_verify, "field 'fbtnGetVerify'");
    // Debouncing keeps a fast double tap from reaching onClick twice, which would otherwise
    // request two SMS codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pay_pwd, "field 'etPayPwd'");
    target.etPayPwd = finder.castView(view, R.id.et_pay_pwd, "field 'etPayPwd'");
    view = finder.findRequiredView(source, R.id.et_pay_repwd, "field 'etPayRepwd'");
    target.etPayRepwd = finder.castView(view, R.id.et_pay_repwd, "field 'etPayRepwd'");
    view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
    target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // tvPhone gets no listener; initData writes the masked phone number into it after binding.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.editGetVerify = null;
    target.fbtnGetVerify = null;
    target.etPayPwd = null;
    target.etPayRepwd = null;
    target.fbtnSubmit = null;
    target.tvPhone = null;
  }
}
