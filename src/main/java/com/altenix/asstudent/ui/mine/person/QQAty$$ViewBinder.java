package com.altenix.asstudent.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

/**
 * Binds QQAty's toolbar and its input field by id and clears both in unbind. It registers no click
 * listeners, because saving is handled through the options menu.
 */
public class QQAty$$ViewBinder<T extends QQAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_nickname, "field 'editNickname'");
    target.editNickname = finder.castView(view, R.id.edit_nickname, "field 'editNickname'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.editNickname = null;
  }
}
