/*
 * Fills every annotated view field of the order screen by id and clears them again on unbind. The
 * minus icon, plus icon and commit button also get a debounced click listener that hands the
 * tapped view to the activity's onClick, which tells them apart by id. Each lookup is required, so
 * bind must run after the activity's layout holds all these ids.
 */
package com.altenix.asstudent.ui.integral;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;

import info.hoang8f.widget.FButton;

/**
 * Typed on the activity so it can assign the fields directly. Those fields must stay non-private
 * and in this package for the assignments to compile.
 */
public class CommitOrderAty$$ViewBinder<T extends CommitOrderAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // iv_shop_icon is cast to SimpleDraweeView, so the layout must use that view type there or
    // castView fails.
    view = finder.findRequiredView(source, R.id.iv_shop_icon, "field 'sdvShopIcon'");
    target.sdvShopIcon = (SimpleDraweeView) finder.castView(view, R.id.iv_shop_icon, "field 'sdvShopIcon'");
    view = finder.findRequiredView(source, R.id.tv_shop_title, "field 'tvShopTitle'");
    target.tvShopTitle = (TextView) finder.castView(view, R.id.tv_shop_title, "field 'tvShopTitle'");
    view = finder.findRequiredView(source, R.id.tv_shop_price, "field 'tvShopPrice'");
    target.tvShopPrice = (TextView) finder.castView(view, R.id.tv_shop_price, "field 'tvShopPrice'");
    // ivSubtract, ivAdd and fbtnCommit each get their own listener, and all three call the same
    // target.onClick.
    view = finder.findRequiredView(source, R.id.iv_subtract, "field 'ivSubtract' and method 'onClick'");
    target.ivSubtract = (ImageView) finder.castView(view, R.id.iv_subtract, "field 'ivSubtract'");
    // The debouncing listener ignores a click that lands while the previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Clicks on the commit button lead to the validation and submission branch of onClick.
    view = finder.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit' and method 'onClick'");
    target.fbtnCommit = (FButton) finder.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_total, "field 'tvShopTotal'");
    target.tvShopTotal = (TextView) finder.castView(view, R.id.tv_shop_total, "field 'tvShopTotal'");
    // et_shop_name and et_shop_tel hold the buyer's name and phone and are bound to etUserName and
    // etUserTel, whose names differ from the ids.
    view = finder.findRequiredView(source, R.id.et_shop_name, "field 'etUserName'");
    target.etUserName = (EditText) finder.castView(view, R.id.et_shop_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_shop_tel, "field 'etUserTel'");
    target.etUserTel = (EditText) finder.castView(view, R.id.et_shop_tel, "field 'etUserTel'");
  }

  /**
   * Clears all eleven fields that bind set. The click listeners are not removed here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.sdvShopIcon = null;
    target.tvShopTitle = null;
    target.tvShopPrice = null;
    target.ivSubtract = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.fbtnCommit = null;
    target.tvShopTotal = null;
    target.etUserName = null;
    target.etUserTel = null;
  }
}
