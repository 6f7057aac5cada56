/*
 * Wires ShopFgt to its inflated layout: bind looks up each view by resource id in source, casts it
 * to the declared type of the matching field on target and stores it, then gives the two header
 * rows click handlers that forward to target.onClick. unbind clears only the eight view fields, so
 * it belongs after bind and before the views are dropped; the click listeners stay attached to
 * their views.
 */
package com.altenix.asstudent.ui.integral;

import android.view.View;

import com.altenix.asstudent.R;

public class ShopFgt$$ViewBinder<T extends com.altenix.asstudent.ui.integral.ShopFgt> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every id here must exist in the fragment's layout or binding stops at the first missing one.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_exchange_history, "field 'tvExchangeHistory'");
    target.tvExchangeHistory = finder.castView(view, R.id.tv_exchange_history, "field 'tvExchangeHistory'");
    // These two rows are bound only for clicks and get no field; ShopFgt.onClick tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.ll_exchange_record, "method 'onClick'");
    // The debouncing listener drops repeated taps in quick succession, so a double tap opens the
    // target screen once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_mine_integral, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulling the fields lets the views be released, and the same fragment can be bound again later.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.listView = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.loadMoreListViewContainer = null;
    target.ptrFrame = null;
    target.tvIntegral = null;
    target.tvExchangeHistory = null;
  }
}
