/*
 * Connects MistakesDetailsAty's annotated fields to the views of the inflated layout and wires the
 * remove button's click. bind looks up each view by id through the finder, casts it to the field's
 * type and assigns it. The quoted field names appear in ButterKnife's error if a required view is
 * missing. unbind clears every field so the activity no longer holds the views.
 */
package com.altenix.asstudent.ui.mine.mistakes;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

public class MistakesDetailsAty$$ViewBinder<T extends MistakesDetailsAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without any of these ids fails here, not later
   * at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ll_radio, "field 'llRadio'");
    target.llRadio = finder.castView(view, R.id.ll_radio, "field 'llRadio'");
    view = finder.findRequiredView(source, R.id.ll_completion, "field 'llCompletion'");
    target.llCompletion = finder.castView(view, R.id.ll_completion, "field 'llCompletion'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.tv_anaswer, "field 'tvAnaswer'");
    target.tvAnaswer = finder.castView(view, R.id.tv_anaswer, "field 'tvAnaswer'");
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    // The description names both the field and onClick, since this one view backs the button field
    // and the click handler.
    view = finder.findRequiredView(source, R.id.fbtn_remove, "field 'fbtnRemove' and method 'onClick'");
    target.fbtnRemove = finder.castView(view, R.id.fbtn_remove, "field 'fbtnRemove'");
    // ButterKnife's debouncing listener drops a rapid repeat click, so one tap sends a single
    // removal request to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect'");
    target.tvCorrect = finder.castView(view, R.id.tv_correct, "field 'tvCorrect'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
  }

  /**
   * Only fields are nulled; the click listener set in bind stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvTitle = null;
    target.listview = null;
    target.llRadio = null;
    target.llCompletion = null;
    target.llAnswer = null;
    target.tvAnaswer = null;
    target.tvAnalysis = null;
    target.fbtnRemove = null;
    target.tvSubject = null;
    target.tvCorrect = null;
    target.tvSerialNumber = null;
  }
}
