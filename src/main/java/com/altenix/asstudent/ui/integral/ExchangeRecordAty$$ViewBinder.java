/*
 * Assigns ExchangeRecordAty's toolbar, tab layout and pager fields from the layout by id. Each
 * lookup fails with the quoted field name if the id is missing, and unbind resets the three fields
 * to null.
 */
package com.altenix.asstudent.ui.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class ExchangeRecordAty$$ViewBinder<T extends ExchangeRecordAty> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
		target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
		view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
		target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
	}

	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.tablayout = null;
		target.viewPager = null;
	}
}
