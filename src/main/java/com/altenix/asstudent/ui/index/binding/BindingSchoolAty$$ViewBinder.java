/*
 * Connects BindingSchoolAty's seven annotated fields to views in its layout and sends clicks on
 * the in-school row, the training row and the add-school text to the activity's onClick. Each
 * lookup stops with the quoted description if the id is missing or the view has the wrong type.
 * unbind clears all seven fields.
 */
package com.altenix.asstudent.ui.index.binding;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class BindingSchoolAty$$ViewBinder<T extends BindingSchoolAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar and list view get no listener here; the activity wires the list's item clicks
    // itself in initData.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.ll_inschool, "field 'llInschool' and method 'onClick'");
    target.llInschool = finder.castView(view, R.id.ll_inschool, "field 'llInschool'");
    // Wraps onClick in a debouncing listener so quick repeat taps are dropped. llTrain and
    // tvAddSchool get the same wrapper.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_train, "field 'llTrain' and method 'onClick'");
    target.llTrain = finder.castView(view, R.id.ll_train, "field 'llTrain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // These two text views are only displayed; onSuccess sets their text and visibility.
    view = finder.findRequiredView(source, R.id.tv_inschool, "field 'tvInSchool'");
    target.tvInSchool = finder.castView(view, R.id.tv_inschool, "field 'tvInSchool'");
    view = finder.findRequiredView(source, R.id.tv_train, "field 'tvTrain'");
    target.tvTrain = finder.castView(view, R.id.tv_train, "field 'tvTrain'");
    view = finder.findRequiredView(source, R.id.tv_add_school, "field 'tvAddSchool' and method 'onClick'");
    target.tvAddSchool = finder.castView(view, R.id.tv_add_school, "field 'tvAddSchool'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  /**
   * Clearing the fields leaves the listeners attached in bind on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.llInschool = null;
    target.llTrain = null;
    target.tvInSchool = null;
    target.tvTrain = null;
    target.tvAddSchool = null;
    target.listView = null;
  }
}
