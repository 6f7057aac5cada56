/*
 * Binds FeedBackAty's title, toolbar and its two edit texts by id, with no click handlers, since
 * submission goes through the options menu. unbind nulls all four fields.
 */
package com.altenix.asstudent.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class FeedBackAty$$ViewBinder<T extends FeedBackAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail at bind time with the quoted field name.
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvBarTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The edit texts must be bound before submit runs, because submit reads their text directly.
    view = finder.findRequiredView(source, R.id.edit_feedback, "field 'editFeedback'");
    target.editFeedback = finder.castView(view, R.id.edit_feedback, "field 'editFeedback'");
    view = finder.findRequiredView(source, R.id.edit_contact_information, "field 'editContactInformation'");
    target.editContactInformation = finder.castView(view, R.id.edit_contact_information, "field 'editContactInformation'");
  }

  @Override
  public void unbind(T target) {
    // Only references are cleared; the views themselves are left alone.
    target.tvBarTitle = null;
    target.mToolbar = null;
    target.editFeedback = null;
    target.editContactInformation = null;
  }
}
