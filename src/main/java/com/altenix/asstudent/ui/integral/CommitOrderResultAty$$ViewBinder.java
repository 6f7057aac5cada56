/*
 * Connects CommitOrderResultAty's @Bind fields to views in its inflated layout and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when the id is absent, then casts the view to the field's type. unbind only sets the
 * same seven fields back to null, so the activity must not touch them afterwards.
 */
package com.altenix.asstudent.ui.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class CommitOrderResultAty$$ViewBinder<T extends CommitOrderResultAty> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The single view local is reused: each pair of lines finds one id and stores the cast
		// view in the matching field.
		view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
		target.tvBarTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvBarTitle'");
		view = finder.findRequiredView(source, R.id.tv_exchange_result, "field 'tvExchangeResult'");
		target.tvExchangeResult = finder.castView(view, R.id.tv_exchange_result, "field 'tvExchangeResult'");
		view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
		target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
		view = finder.findRequiredView(source, R.id.tv_exchange_code, "field 'tvExchangeCode'");
		target.tvExchangeCode = finder.castView(view, R.id.tv_exchange_code, "field 'tvExchangeCode'");
		view = finder.findRequiredView(source, R.id.tv_exchange_code_status, "field 'tvExchangeCodeStatus'");
		target.tvExchangeCodeStatus = finder.castView(view, R.id.tv_exchange_code_status, "field 'tvExchangeCodeStatus'");
		view = finder.findRequiredView(source, R.id.tv_good_num, "field 'tvGoodNum'");
		target.tvGoodNum = finder.castView(view, R.id.tv_good_num, "field 'tvGoodNum'");
	}

	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.tvBarTitle = null;
		target.tvExchangeResult = null;
		target.tvGoodName = null;
		target.tvExchangeCode = null;
		target.tvExchangeCodeStatus = null;
		target.tvGoodNum = null;
	}
}
