/*
 * Binds the chapter-selection screen's toolbar, two mode tabs, their indicator views, chapter
 * list, start button, count input, count row and divider line onto the activity's fields. The two
 * tabs and the start button route clicks to the activity's single onClick through debouncing
 * listeners, which ignore rapid repeat taps. The other views are only assigned. unbind clears
 * every field set in bind.
 */
package com.altenix.asstudent.ui.index.practice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

public class SelKnowledgeAty$$ViewBinder<T extends com.altenix.asstudent.ui.index.practice.SelKnowledgeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // Only views whose description names the 'onClick' method get a listener; the toolbar, list,
    // count input and lines are assigned without one.
    view = finder.findRequiredView(source, R.id.ll_randk, "field 'llRandk' and method 'onClick'");
    target.llRandk = finder.castView(view, R.id.ll_randk, "field 'llRandk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_random, "field 'llRandom' and method 'onClick'");
    target.llRandom = finder.castView(view, R.id.ll_random, "field 'llRandom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view1, view2 and the divider are declared as plain View, so they are assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.fbtn_start, "field 'fbtnStart' and method 'onClick'");
    target.fbtnStart = finder.castView(view, R.id.fbtn_start, "field 'fbtnStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count input and its row are required even though the activity only toggles the row and
    // writes text into the input.
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.llNum = finder.castView(view, R.id.ll_num, "field 'llNum'");
    // The layout id "view" is bound to the field viewLine, so a rename in either place must keep
    // this pairing.
    view = finder.findRequiredView(source, R.id.view, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Nulling every field from bind lets the activity's views be released; a field added to bind
   * needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.llRandk = null;
    target.llRandom = null;
    target.view1 = null;
    target.view2 = null;
    target.listView = null;
    target.fbtnStart = null;
    target.etNum = null;
    target.llNum = null;
    target.viewLine = null;
  }
}
