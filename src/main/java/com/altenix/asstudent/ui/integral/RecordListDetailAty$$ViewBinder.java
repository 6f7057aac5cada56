/*
 * Looks up each of the detail screen's twelve views by resource id in the given source and stores
 * it, cast to the field's type, in the matching field of a RecordListDetailAty; unbind clears the
 * same twelve fields. bind must run before the activity touches any of those fields, and after
 * unbind they are null again.
 */
package com.altenix.asstudent.ui.integral;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;

/**
 * The type parameter lets the same binder fill a RecordListDetailAty or any subclass of it, since
 * it only writes the inherited fields.
 */
public class RecordListDetailAty$$ViewBinder<T extends com.altenix.asstudent.ui.integral.RecordListDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout, so every one of these views must exist in the inflated layout; the string only
    // serves that error message.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    // castView casts to the field's declared type, so an id that points at a view of another class
    // fails here rather than at first use.
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The id sdc_good feeds the sdvGood field; the id and the field name differ, so a search by
    // one will not find the other.
    view = finder.findRequiredView(source, R.id.sdc_good, "field 'sdvGood'");
    target.sdvGood = finder.castView(view, R.id.sdc_good, "field 'sdvGood'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_shop_price, "field 'tvShopPrice'");
    target.tvShopPrice = finder.castView(view, R.id.tv_shop_price, "field 'tvShopPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_tel, "field 'tvOrderTel'");
    target.tvOrderTel = finder.castView(view, R.id.tv_order_tel, "field 'tvOrderTel'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.tv_order_integral, "field 'tvOrderIntegral'");
    target.tvOrderIntegral = finder.castView(view, R.id.tv_order_integral, "field 'tvOrderIntegral'");
    view = finder.findRequiredView(source, R.id.tv_good_exchang_code, "field 'tvExChangCode'");
    target.tvExChangCode = finder.castView(view, R.id.tv_good_exchang_code, "field 'tvExChangCode'");
    view = finder.findRequiredView(source, R.id.tv_good_exchang_status, "field 'tvExChangStatus'");
    target.tvExChangStatus = finder.castView(view, R.id.tv_good_exchang_status, "field 'tvExChangStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_getTime, "field 'tvOrderGetTime'");
    target.tvOrderGetTime = finder.castView(view, R.id.tv_order_getTime, "field 'tvOrderGetTime'");
  }

  /**
   * Dropping the references lets the views be released with their layout once the screen is torn
   * down; any access to these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.sdvGood = null;
    target.tvGoodName = null;
    target.tvShopPrice = null;
    target.tvOrderNum = null;
    target.tvOrderTel = null;
    target.tvOrderTime = null;
    target.tvOrderCount = null;
    target.tvOrderIntegral = null;
    target.tvExChangCode = null;
    target.tvExChangStatus = null;
    target.tvOrderGetTime = null;
  }
}
