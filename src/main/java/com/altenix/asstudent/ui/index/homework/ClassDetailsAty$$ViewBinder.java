/*
 * Binds ClassDetailsAty's toolbar and four detail TextViews by id and releases them in unbind.
 * Lookup is strict: findRequiredView stops with an error naming the field when an id is absent
 * from source, and castView gives the view the field's type. unbind sets every field back to null,
 * so code that writes to them, such as onSuccess, belongs between bind and unbind.
 */
package com.altenix.asstudent.ui.index.homework;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class ClassDetailsAty$$ViewBinder<T extends ClassDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tvSubject = null;
    target.tvGrade = null;
    target.tvTeacher = null;
    target.tvNumber = null;
  }
}
