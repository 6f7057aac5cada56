/*
 * Links the notice list screen's toolbar and ListView fields to the views with those ids in
 * source, and unbind clears both fields again. A missing id makes bind fail with the quoted field
 * name in the message.
 */
package com.altenix.asstudent.ui.mine.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class NoticeMessageAty$$ViewBinder<T extends NoticeMessageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listView = null;
  }
}
