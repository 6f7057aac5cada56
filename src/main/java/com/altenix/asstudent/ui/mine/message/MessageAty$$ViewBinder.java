/*
 * Connects the MessageAty screen's fields and click handling to the views of an inflated layout.
 * bind looks up each view id in source through the finder, casts it to the field's declared type
 * and stores it on target. The two LinearLayout rows also get a listener that passes taps to
 * target.onClick. unbind clears the same nine fields, so it only has an effect after bind has run
 * on that target.
 */
package com.altenix.asstudent.ui.mine.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class MessageAty$$ViewBinder<T extends MessageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and its error message includes the
    // quoted description. Every id here must therefore exist in the layout passed to bind.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    // One view variable is reused for each lookup. The listener below attaches to whichever view
    // it holds at that moment, which here is the work-message row.
    view = finder.findRequiredView(source, R.id.ll_work_message, "field 'llWorkMessage' and method 'onClick'");
    target.llWorkMessage = finder.castView(view, R.id.ll_work_message, "field 'llWorkMessage'");
    // The debouncing listener ignores taps repeated in quick succession before forwarding one to
    // target.onClick, which opens a screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_notice_message, "field 'llNoticeMessage' and method 'onClick'");
    target.llNoticeMessage = finder.castView(view, R.id.ll_notice_message, "field 'llNoticeMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_num, "field 'tvWorkNum'");
    target.tvWorkNum = finder.castView(view, R.id.tv_work_num, "field 'tvWorkNum'");
    view = finder.findRequiredView(source, R.id.tv_notice_num, "field 'tvNoticeNum'");
    target.tvNoticeNum = finder.castView(view, R.id.tv_notice_num, "field 'tvNoticeNum'");
    view = finder.findRequiredView(source, R.id.tv_work_message, "field 'tvWorkMessage'");
    target.tvWorkMessage = finder.castView(view, R.id.tv_work_message, "field 'tvWorkMessage'");
    view = finder.findRequiredView(source, R.id.tv_notice_message, "field 'tvNoticeMessage'");
    target.tvNoticeMessage = finder.castView(view, R.id.tv_notice_message, "field 'tvNoticeMessage'");
  }

  @Override
  public void unbind(T target) {
    // Drops the activity's references to the views. The click listeners set in bind are left on
    // the views.
    target.mToolbar = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.llWorkMessage = null;
    target.llNoticeMessage = null;
    target.tvWorkNum = null;
    target.tvNoticeNum = null;
    target.tvWorkMessage = null;
    target.tvNoticeMessage = null;
  }
}
