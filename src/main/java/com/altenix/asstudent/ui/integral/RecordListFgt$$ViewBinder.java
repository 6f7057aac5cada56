/*
 * Binds the record list fragment's five views, the list, the empty-state text and layout, the
 * load-more container and the pull-to-refresh frame, by resource id into the fields of a
 * RecordListFgt, and clears them again in unbind.
 */
package com.altenix.asstudent.ui.integral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class RecordListFgt$$ViewBinder<T extends com.altenix.asstudent.ui.integral.RecordListFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws an exception naming the quoted field if the layout lacks the id, so the
    // list layout must contain all five views.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  /**
   * Nulling the fields after the fragment's view goes away keeps the old views from being held;
   * the fields must not be used again until the next bind.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.loadMoreListViewContainer = null;
    target.ptrFrame = null;
  }
}
