/*
 * Wires the practice screen's views into the nine matching ExerciseKindAty fields and later
 * releases them. bind looks up each view by resource id through the ButterKnife finder, casts it
 * to the field's type and assigns it on the target. unbind sets the same nine fields back to null.
 * Any of these fields read before bind runs is still null.
 */
package com.altenix.asstudent.ui.mine.mistakes;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;

public class ExerciseKindAty$$ViewBinder<T extends ExerciseKindAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted description names the
    // field in that error, so a removed or renamed view id shows up at bind time rather than at
    // first use.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    // castView checks the found view against the field's declared type, and the error on a
    // mismatch names the field.
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.listview_radio, "field 'listviewRadio'");
    target.listviewRadio = finder.castView(view, R.id.listview_radio, "field 'listviewRadio'");
    view = finder.findRequiredView(source, R.id.ll_analysis, "field 'llAnalysis'");
    target.llAnalysis = finder.castView(view, R.id.ll_analysis, "field 'llAnalysis'");
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.tv_pracrice_empty, "field 'tvPracriceEmpty'");
    target.tvPracriceEmpty = finder.castView(view, R.id.tv_pracrice_empty, "field 'tvPracriceEmpty'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect'");
    target.tvCorrect = finder.castView(view, R.id.tv_correct, "field 'tvCorrect'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to the view hierarchy; this list
    // must match the fields assigned in bind one for one.
    target.mToolbar = null;
    target.tvTitle = null;
    target.listviewRadio = null;
    target.llAnalysis = null;
    target.tvAnalysis = null;
    target.llTitle = null;
    target.tvPracriceEmpty = null;
    target.tvSerialNumber = null;
    target.tvCorrect = null;
  }
}
