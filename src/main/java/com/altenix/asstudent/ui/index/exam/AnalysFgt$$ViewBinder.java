/*
 * Connects an AnalysFgt instance to its inflated layout. bind looks up each required view by
 * resource id, casts it to the type of the matching field and stores it there, and unbind clears
 * those same twelve fields. Only the next-question view also gets a click handler, which hands its
 * clicks to the fragment's onClick.
 */
package com.altenix.asstudent.ui.index.exam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class AnalysFgt$$ViewBinder<T extends AnalysFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the description string when the id is absent from source, so
    // every id used here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    // The description names both a field and a method because this one view fills tvNext and also
    // receives the click listener set just below.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not skip two questions.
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
    view = finder.findRequiredView(source, R.id.tv_correct_radio, "field 'tvCorrectRadio'");
    target.tvCorrectRadio = finder.castView(view, R.id.tv_correct_radio, "field 'tvCorrectRadio'");
    view = finder.findRequiredView(source, R.id.ll_radio, "field 'llRadio'");
    target.llRadio = finder.castView(view, R.id.ll_radio, "field 'llRadio'");
    view = finder.findRequiredView(source, R.id.tv_anaswer, "field 'tvAnaswer'");
    target.tvAnaswer = finder.castView(view, R.id.tv_anaswer, "field 'tvAnaswer'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.tvSize = null;
    target.tvSubject = null;
    target.tvNext = null;
    target.tvTitle = null;
    target.listviewRadio = null;
    target.tvCorrectRadio = null;
    target.llRadio = null;
    target.tvAnaswer = null;
    target.llAnswer = null;
    target.tvAnalysis = null;
    target.tvSerialNumber = null;
  }
}
