/*
 * Binds the twelve views of DoHomeWorkFgt's layout to the fragment's fields and sends clicks on
 * three of them to the fragment's onClick. bind finds each id in source, casts the view to the
 * field's type and assigns it; the quoted description is what ButterKnife reports if a view is
 * missing or has the wrong type. unbind clears the same fields so the fragment holds no view
 * references once its view is gone.
 */
package com.altenix.asstudent.ui.index.homework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

public class DoHomeWorkFgt$$ViewBinder<T extends com.altenix.asstudent.ui.index.homework.DoHomeWorkFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_scantron gets both a field and a click handler, so the same view reference is used for
    // setOnClickListener right after the cast.
    view = finder.findRequiredView(source, R.id.tv_scantron, "field 'tvScantron' and method 'onClick'");
    target.tvScantron = finder.castView(view, R.id.tv_scantron, "field 'tvScantron'");
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap does
    // not start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the one target.onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    // Views with no click handler only need the lookup and cast; findRequiredView throws if the
    // inflated layout lacks the id.
    view = finder.findRequiredView(source, R.id.listview_radio, "field 'listviewRadio'");
    target.listviewRadio = finder.castView(view, R.id.listview_radio, "field 'listviewRadio'");
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    view = finder.findRequiredView(source, R.id.ll_completion, "field 'llCompletion'");
    target.llCompletion = finder.castView(view, R.id.ll_completion, "field 'llCompletion'");
    view = finder.findRequiredView(source, R.id.fbtn_takephoto, "field 'fbtnTakephoto' and method 'onClick'");
    target.fbtnTakephoto = finder.castView(view, R.id.fbtn_takephoto, "field 'fbtnTakephoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_all_num, "field 'tvAllNum'");
    target.tvAllNum = finder.castView(view, R.id.tv_all_num, "field 'tvAllNum'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onClick'");
    target.ivAnswer = finder.castView(view, R.id.iv_answer, "field 'ivAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
  }

  @Override
  public void unbind(T target) {
    // These are the same twelve fields that bind assigned; the listeners stay attached to the
    // views themselves.
    target.tvScantron = null;
    target.listviewRadio = null;
    target.fbtnConfirm = null;
    target.llCompletion = null;
    target.fbtnTakephoto = null;
    target.llAnswer = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvAllNum = null;
    target.tvTitle = null;
    target.ivAnswer = null;
    target.tvSerialNumber = null;
  }
}
