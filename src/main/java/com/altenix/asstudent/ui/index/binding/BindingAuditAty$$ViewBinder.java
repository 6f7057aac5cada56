/*
 * Connects BindingAuditAty's annotated fields to the views in its layout and sends clicks on the
 * back icon and the submit button to the activity's onClick. bind finds each id in source, casts
 * the view to the field's type and stores it in target. unbind clears the same five fields.
 */
package com.altenix.asstudent.ui.index.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

public class BindingAuditAty$$ViewBinder<T extends BindingAuditAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with the quoted description if the layout lacks this id, so
    // the field is never left null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The listener is attached before view is reused for the next lookup. The debouncing wrapper
    // drops quick repeat taps before they reach onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_check_status, "field 'ivCheckStatus'");
    target.ivCheckStatus = finder.castView(view, R.id.iv_check_status, "field 'ivCheckStatus'");
    view = finder.findRequiredView(source, R.id.tv_check_status, "field 'tvCheckStatus'");
    target.tvCheckStatus = finder.castView(view, R.id.tv_check_status, "field 'tvCheckStatus'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
    target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields set in bind; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivCheckStatus = null;
    target.tvCheckStatus = null;
    target.tvContent = null;
    target.fbtnSubmit = null;
  }
}
