/*
 * Connects SelGradeClassAty's toolbar and its grade and class list views to the layout by id, and
 * clears them in unbind. No listeners are set here, because the activity attaches its own item
 * listeners.
 */
package com.altenix.asstudent.ui.index.binding;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class SelGradeClassAty$$ViewBinder<T extends SelGradeClassAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup stops binding with the quoted description if the id is missing.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listview_grade, "field 'listviewGrade'");
    target.listviewGrade = finder.castView(view, R.id.listview_grade, "field 'listviewGrade'");
    view = finder.findRequiredView(source, R.id.listview_subject, "field 'listviewSubject'");
    target.listviewSubject = finder.castView(view, R.id.listview_subject, "field 'listviewSubject'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.listviewGrade = null;
    target.listviewSubject = null;
  }
}
