/*
 * Binds DoPracticeFgt's eleven view fields to the views with the matching ids in the fragment's
 * layout. Both the scantron text and the next text get debouncing click listeners that forward to
 * the fragment's single onClick, which tells them apart by view id. The answer list, title,
 * analysis, correct-answer text, result panel, question-type text, page counters and serial number
 * are bound as fields only, with no listeners. unbind nulls every field that bind set, so the
 * fragment stops holding views once its view is gone. Each lookup uses findRequiredView, so a
 * layout missing any of these ids fails at bind time.
 */
package com.altenix.asstudent.ui.index.practice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;

public class DoPracticeFgt$$ViewBinder<T extends DoPracticeFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and the onClick method, because this view feeds both.
    view = finder.findRequiredView(source, R.id.tv_scantron, "field 'tvScantron' and method 'onClick'");
    target.tvScantron = finder.castView(view, R.id.tv_scantron, "field 'tvScantron'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Next is wired the same way; onClick switches on R.id.tv_next to tell it from the scantron
    // view.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The answer choices list is a LinearListView rather than an AdapterView. Its item clicks are
    // set up later in DoPracticeFgt.initData, not here.
    view = finder.findRequiredView(source, R.id.listview_radio, "field 'listviewRadio'");
    target.listviewRadio = finder.castView(view, R.id.listview_radio, "field 'listviewRadio'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect'");
    target.tvCorrect = finder.castView(view, R.id.tv_correct, "field 'tvCorrect'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'");
    target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'");
    view = finder.findRequiredView(source, R.id.tv_practicr_num, "field 'tvPracticrNum'");
    target.tvPracticrNum = finder.castView(view, R.id.tv_practicr_num, "field 'tvPracticrNum'");
    view = finder.findRequiredView(source, R.id.tv_practicr_size, "field 'tvPracticrSize'");
    target.tvPracticrSize = finder.castView(view, R.id.tv_practicr_size, "field 'tvPracticrSize'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
  }

  /**
   * This must null the same set of fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.tvScantron = null;
    target.tvNext = null;
    target.listviewRadio = null;
    target.tvTitle = null;
    target.tvAnalysis = null;
    target.tvCorrect = null;
    target.llResult = null;
    target.tvTopic = null;
    target.tvPracticrNum = null;
    target.tvPracticrSize = null;
    target.tvSerialNumber = null;
  }
}
