/*
 * Connects the mistakes list screen's seven views to MistakesAty fields and releases them again.
 * bind finds each required view by id through the finder, casts it to the field's type and assigns
 * it to the target. unbind sets the same seven fields back to null.
 */
package com.altenix.asstudent.ui.mine.mistakes;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class MistakesAty$$ViewBinder<T extends MistakesAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail at bind time, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    // The refresh frame and load-more container are bound like any other view; MistakesAty
    // configures them only after these assignments.
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.tv_subject_num, "field 'tvSubjectNum'");
    target.tvSubjectNum = finder.castView(view, R.id.tv_subject_num, "field 'tvSubjectNum'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so the activity stops holding its views.
    target.mToolbar = null;
    target.listview = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.loadMoreListViewContainer = null;
    target.ptrFrame = null;
    target.tvSubjectNum = null;
  }
}
