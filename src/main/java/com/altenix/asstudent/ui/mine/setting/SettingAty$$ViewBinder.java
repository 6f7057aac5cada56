/*
 * Connects SettingAty to its layout. bind stores the toolbar, the login-password and pay-password
 * rows, the two cache labels and the clear-cache row in the activity's fields. It attaches a
 * debounced listener to each clickable view, and each listener forwards to target.onClick, which
 * switches on the view id. unbind nulls the stored fields.
 */
package com.altenix.asstudent.ui.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class SettingAty$$ViewBinder<T extends SettingAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_alter_login_pwd, "field 'tvAlterLoginPwd' and method 'onClick'");
    target.tvAlterLoginPwd = finder.castView(view, R.id.tv_alter_login_pwd, "field 'tvAlterLoginPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // Each findRequiredView call throws with its description text when the id is missing, so all
    // listed ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_set_paypwd, "field 'tvSetPaypwd' and method 'onClick'");
    target.tvSetPaypwd = finder.castView(view, R.id.tv_set_paypwd, "field 'tvSetPaypwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'");
    target.tvCache = finder.castView(view, R.id.tv_cache, "field 'tvCache'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, R.id.relatively_clear_cache, "field 'relativelyClearCache' and method 'onClick'");
    target.relativelyClearCache = finder.castView(view, R.id.relatively_clear_cache, "field 'relativelyClearCache'");
    // Clear-cache taps go through the same debounce as the other rows, so one quick double tap
    // opens a single confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // The logout button gets only a click listener and no field, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.fbtn_out, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are dropped here; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvAlterLoginPwd = null;
    target.tvSetPaypwd = null;
    target.tvCache = null;
    target.tvCacheSize = null;
    target.relativelyClearCache = null;
  }
}
