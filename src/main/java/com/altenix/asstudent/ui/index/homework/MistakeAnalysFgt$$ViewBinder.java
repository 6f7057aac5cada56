/*
 * Connects the views of a MistakeAnalysFgt layout to the fragment's fields and wires its next
 * button, then clears those fields on unbind. bind looks up each id in source through the finder,
 * casts the view into the matching field, and gives tv_next a click listener that forwards to the
 * target's onClick. unbind nulls the same twelve fields that bind assigned, so the fragment stops
 * referencing its views.
 */
package com.altenix.asstudent.ui.index.homework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;

public class MistakeAnalysFgt$$ViewBinder<T extends MistakeAnalysFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source, and the quoted description
    // appears in that error. A layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    // castView converts the view to the type of the field being assigned; a view of another type
    // makes bind fail with the same description.
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    // The description names both the field and onClick because this one view feeds both.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    // The listener goes onto the tv_next view that view holds right now, and reassigning view on
    // the following lines does not move it. Debouncing means a rapid double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this listener can keep it and call it later.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.listview_radio, "field 'listviewRadio'");
    target.listviewRadio = finder.castView(view, R.id.listview_radio, "field 'listviewRadio'");
    view = finder.findRequiredView(source, R.id.ll_radio, "field 'llRadio'");
    target.llRadio = finder.castView(view, R.id.ll_radio, "field 'llRadio'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view = finder.findRequiredView(source, R.id.tv_correct_radio, "field 'tvCorrectRadio'");
    target.tvCorrectRadio = finder.castView(view, R.id.tv_correct_radio, "field 'tvCorrectRadio'");
    view = finder.findRequiredView(source, R.id.tv_anaswer, "field 'tvAnaswer'");
    target.tvAnaswer = finder.castView(view, R.id.tv_anaswer, "field 'tvAnaswer'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here in the same order.
    target.tvNum = null;
    target.tvSize = null;
    target.tvSubject = null;
    target.tvNext = null;
    target.tvTitle = null;
    target.listviewRadio = null;
    target.llRadio = null;
    target.llAnswer = null;
    target.tvAnalysis = null;
    target.tvCorrectRadio = null;
    target.tvAnaswer = null;
    target.tvSerialNumber = null;
  }
}
