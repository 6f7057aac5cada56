/*
 * Binds the goods detail screen's eight views (toolbar, image banner, indicator layout, title,
 * price, count, commit button and web view) by resource id into the fields of a ShopDetailAty, and
 * clears the same eight fields in unbind.
 */
package com.altenix.asstudent.ui.integral;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenix.asstudent.R;
import com.altenix.asstudent.view.MyClickWebView;

import info.hoang8f.widget.FButton;

public class ShopDetailAty$$ViewBinder<T extends com.altenix.asstudent.ui.integral.ShopDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup throw with the quoted field name, so the detail layout must
    // contain each of these views.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // The banner field takes a ConvenientBanner; castView throws if the view under this id is of
    // another class.
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.linerly_indicate, "field 'linerlyIndicate'");
    target.linerlyIndicate = finder.castView(view, R.id.linerly_indicate, "field 'linerlyIndicate'");
    view = finder.findRequiredView(source, R.id.tv_shop_title, "field 'tvShopTitle'");
    target.tvShopTitle = finder.castView(view, R.id.tv_shop_title, "field 'tvShopTitle'");
    view = finder.findRequiredView(source, R.id.tv_shop_price, "field 'tvShopPrice'");
    target.tvShopPrice = finder.castView(view, R.id.tv_shop_price, "field 'tvShopPrice'");
    view = finder.findRequiredView(source, R.id.tv_shop_count, "field 'tvShopCount'");
    target.tvShopCount = finder.castView(view, R.id.tv_shop_count, "field 'tvShopCount'");
    view = finder.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit'");
    target.fbtnCommit = finder.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'");
    view = finder.findRequiredView(source, R.id.web_details, "field 'webDetails'");
    target.webDetails = finder.castView(view, R.id.web_details, "field 'webDetails'");
  }

  /**
   * After unbind every field is null, so the activity must not touch its views until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.banner = null;
    target.linerlyIndicate = null;
    target.tvShopTitle = null;
    target.tvShopPrice = null;
    target.tvShopCount = null;
    target.fbtnCommit = null;
    target.webDetails = null;
  }
}
