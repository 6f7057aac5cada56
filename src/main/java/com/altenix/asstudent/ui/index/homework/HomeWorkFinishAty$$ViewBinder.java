/*
 * Connects the completed-homework screen's fields to the views of its inflated layout and sends
 * taps to its one click handler. bind looks up each view by id, casts it to the field's type and
 * stores it on the target. Five views get a debouncing listener that calls target.onClick, which
 * tells them apart by view id; one of them is the back button, which gets no field. unbind clears
 * the same thirteen fields and leaves the click listeners on the views. Every lookup is required,
 * so bind must run after the full layout is in place.
 */
package com.altenix.asstudent.ui.index.homework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.gridview.GridViewForScrolview;
import com.altenix.asstudent.R;

public class HomeWorkFinishAty$$ViewBinder<T extends HomeWorkFinishAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent
    // from source, so a layout that drops a view breaks binding at once instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_errors, "field 'tvErrors'");
    // castView checks the found view against the field's type; a view of another class under this
    // id makes binding fail here with the same description.
    target.tvErrors = (TextView) finder.castView(view, R.id.tv_errors, "field 'tvErrors'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridViewForScrolview) finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method because this one view feeds both the
    // cast below and the listener.
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = (TextView) finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // The debouncing listener ignores a tap that follows the previous one too closely, so a quick
    // double tap opens one screen or sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_error_analys, "field 'llErrorAnalys' and method 'onClick'");
    target.llErrorAnalys = (LinearLayout) finder.castView(view, R.id.ll_error_analys, "field 'llErrorAnalys'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all_analys, "field 'llAllAnalys' and method 'onClick'");
    target.llAllAnalys = (LinearLayout) finder.castView(view, R.id.ll_all_analys, "field 'llAllAnalys'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_correct_num, "field 'tvCorrectNum'");
    target.tvCorrectNum = (TextView) finder.castView(view, R.id.tv_correct_num, "field 'tvCorrectNum'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = (TextView) finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_accuracy, "field 'tvAccuracy'");
    target.tvAccuracy = (TextView) finder.castView(view, R.id.tv_accuracy, "field 'tvAccuracy'");
    view = finder.findRequiredView(source, R.id.tv_class_correct, "field 'tvClassCorrect'");
    target.tvClassCorrect = (TextView) finder.castView(view, R.id.tv_class_correct, "field 'tvClassCorrect'");
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect'");
    target.tvCorrect = (TextView) finder.castView(view, R.id.tv_correct, "field 'tvCorrect'");
    view = finder.findRequiredView(source, R.id.tv_redo_mistake, "field 'tvRedoMistake' and method 'onClick'");
    target.tvRedoMistake = (TextView) finder.castView(view, R.id.tv_redo_mistake, "field 'tvRedoMistake'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has only a click binding, so it is looked up but never stored on the target
    // and never cleared in unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the views be collected; any use of these fields after unbind throws
    // a NullPointerException.
    target.tvErrors = null;
    target.gridview = null;
    target.tvTitle = null;
    target.tvComment = null;
    target.llErrorAnalys = null;
    target.llAllAnalys = null;
    target.tvCorrectNum = null;
    target.tvTotal = null;
    target.tvTime = null;
    target.tvAccuracy = null;
    target.tvClassCorrect = null;
    target.tvCorrect = null;
    target.tvRedoMistake = null;
  }
}
