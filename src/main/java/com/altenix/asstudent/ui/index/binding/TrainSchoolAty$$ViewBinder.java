/*
 * Connects TrainSchoolAty to its layout: bind finds six required views by id, casts each into the
 * matching activity field, and sends taps on the school row, class row and submit button to the
 * activity's onClick through debouncing listeners; unbind nulls all six fields.
 */
package com.altenix.asstudent.ui.index.binding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class TrainSchoolAty$$ViewBinder<T extends com.altenix.asstudent.ui.index.binding.TrainSchoolAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onClick'");
    target.llSchool = finder.castView(view, R.id.ll_school, "field 'llSchool'");
    // Repeated taps in quick succession are filtered by DebouncingOnClickListener before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onClick'");
    target.llClass = finder.castView(view, R.id.ll_class, "field 'llClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button both fills its field and forwards taps, which end in the activity's
    // binding request.
    view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
    target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.tvClass = null;
    target.llClass = null;
    target.fbtnSubmit = null;
  }
}
