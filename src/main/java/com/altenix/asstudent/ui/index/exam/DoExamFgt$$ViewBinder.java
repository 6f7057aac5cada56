/*
 * Binds DoExamFgt's seven view fields to its layout by resource id and sets them to null in
 * unbind. Only the answer-sheet view gets a click listener, which debounces clicks and forwards
 * them to the fragment's onClick.
 */
package com.altenix.asstudent.ui.index.exam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class DoExamFgt$$ViewBinder<T extends DoExamFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from source, so the layout must contain every id
    // used here.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_scantron, "field 'tvScantron' and method 'onClick'");
    target.tvScantron = finder.castView(view, R.id.tv_scantron, "field 'tvScantron'");
    // The listener goes on the same view that was just cast into tvScantron, and unbind below
    // leaves it in place.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.listview_radio, "field 'listviewRadio'");
    target.listviewRadio = finder.castView(view, R.id.listview_radio, "field 'listviewRadio'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
  }

  @Override public void unbind(T target) {
    target.tvNum = null;
    target.tvSize = null;
    target.tvType = null;
    target.tvScantron = null;
    target.tvTitle = null;
    target.listviewRadio = null;
    target.tvSerialNumber = null;
  }
}
