/*
 * Wires the fifteen view fields of a ReDoMistakeFgt to views found by id in the given source, and
 * clears them again in unbind. bind looks up each required view, casts it to the field's declared
 * type and stores it on the target. Only the scantron view also gets a click listener, which
 * forwards to the target's onClick. unbind nulls exactly the fields bind set, so the fragment
 * keeps no view references once it is called.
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

public class ReDoMistakeFgt$$ViewBinder<T extends ReDoMistakeFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so every
   * id listed here must exist in the layout the target inflates; castView then fits the view to
   * the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_all_num, "field 'tvAllNum'");
    target.tvAllNum = finder.castView(view, R.id.tv_all_num, "field 'tvAllNum'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // The description names both the field and onClick because this one view serves both bindings,
    // and an error message should point at both.
    view = finder.findRequiredView(source, R.id.tv_scantron, "field 'tvScantron' and method 'onClick'");
    target.tvScantron = finder.castView(view, R.id.tv_scantron, "field 'tvScantron'");
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // on this label reaches onClick once rather than skipping two questions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.listview_radio, "field 'listviewRadio'");
    target.listviewRadio = finder.castView(view, R.id.listview_radio, "field 'listviewRadio'");
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    view = finder.findRequiredView(source, R.id.ll_completion, "field 'llCompletion'");
    target.llCompletion = finder.castView(view, R.id.ll_completion, "field 'llCompletion'");
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer'");
    target.ivAnswer = finder.castView(view, R.id.iv_answer, "field 'ivAnswer'");
    view = finder.findRequiredView(source, R.id.fbtn_takephoto, "field 'fbtnTakephoto'");
    target.fbtnTakephoto = finder.castView(view, R.id.fbtn_takephoto, "field 'fbtnTakephoto'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.ll_analysis, "field 'llAnalysis'");
    target.llAnalysis = finder.castView(view, R.id.ll_analysis, "field 'llAnalysis'");
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect'");
    target.tvCorrect = finder.castView(view, R.id.tv_correct, "field 'tvCorrect'");
  }

  /**
   * Runs as the counterpart of bind; any field added to bind needs a matching null here, or the
   * target would keep holding that view.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.tvAllNum = null;
    target.tvType = null;
    target.tvScantron = null;
    target.tvTitle = null;
    target.listviewRadio = null;
    target.fbtnConfirm = null;
    target.llCompletion = null;
    target.ivAnswer = null;
    target.fbtnTakephoto = null;
    target.llAnswer = null;
    target.llAnalysis = null;
    target.tvAnalysis = null;
    target.tvSerialNumber = null;
    target.tvCorrect = null;
  }
}
