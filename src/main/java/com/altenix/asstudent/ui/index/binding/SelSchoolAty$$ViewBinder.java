/*
 * Connects SelSchoolAty to its layout: bind looks up four views by id, stores them in the
 * activity's fields, and wires the city label and the search icon to the activity's onClick;
 * unbind clears the stored references again.
 */
package com.altenix.asstudent.ui.index.binding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class SelSchoolAty$$ViewBinder<T extends com.altenix.asstudent.ui.index.binding.SelSchoolAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // The city label is both stored and clickable, so one lookup serves both; its description
    // names the field and the method for the error reported when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_sel_city, "field 'tvSelCity' and method 'onClick'");
    target.tvSelCity = finder.castView(view, R.id.tv_sel_city, "field 'tvSelCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The search icon only gets a listener and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listview = null;
    target.tvSelCity = null;
    target.etSearch = null;
  }
}
