/*
 * Attaches AllWorkAty's six @Bind fields to their views and detaches them on unbind. Each
 * findRequiredView call searches source for the id and raises an error naming the field if nothing
 * is found. castView converts the view to the field's declared type, so the layout must hold a
 * Toolbar, two TextViews, two LinearLayouts and a ListView under these ids.
 */
package com.altenix.asstudent.ui.index.homework;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class AllWorkAty$$ViewBinder<T extends AllWorkAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_work_num, "field 'tvWorkNum'");
    target.tvWorkNum = finder.castView(view, R.id.tv_work_num, "field 'tvWorkNum'");
    // rl_work_num and rl_work_accuracy are bound as LinearLayout, so changing those containers to
    // another layout type in the XML makes the cast here fail.
    view = finder.findRequiredView(source, R.id.rl_work_num, "field 'rlWorkNum'");
    target.rlWorkNum = finder.castView(view, R.id.rl_work_num, "field 'rlWorkNum'");
    view = finder.findRequiredView(source, R.id.tv_work_accuracy, "field 'tvWorkAccuracy'");
    target.tvWorkAccuracy = finder.castView(view, R.id.tv_work_accuracy, "field 'tvWorkAccuracy'");
    view = finder.findRequiredView(source, R.id.rl_work_accuracy, "field 'rlWorkAccuracy'");
    target.rlWorkAccuracy = finder.castView(view, R.id.rl_work_accuracy, "field 'rlWorkAccuracy'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tvWorkNum = null;
    target.rlWorkNum = null;
    target.tvWorkAccuracy = null;
    target.rlWorkAccuracy = null;
    target.listview = null;
  }
}
