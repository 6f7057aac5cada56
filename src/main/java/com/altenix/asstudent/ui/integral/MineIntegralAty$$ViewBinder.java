/*
 * Wires MineIntegralAty's views. bind looks up each id with findRequiredView, which fails with the
 * quoted description when the id is absent, and casts the view into the matching field. For
 * tv_task, iv_sel_time and tv_score_exchange it also sets a click listener that forwards to
 * target.onClick. unbind clears the eleven fields but leaves those click listeners on the views.
 */
package com.altenix.asstudent.ui.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class MineIntegralAty$$ViewBinder<T extends MineIntegralAty> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
		target.listview = finder.castView(view, R.id.listview, "field 'listview'");
		view = finder.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'onClick'");
		target.tvTask = finder.castView(view, R.id.tv_task, "field 'tvTask'");
		// DebouncingOnClickListener drops a click that arrives before the previous one has been
		// handled, so a fast double tap on the task button calls onClick once.
		view.setOnClickListener(
				new butterknife.internal.DebouncingOnClickListener() {
					@Override
					public void doClick(
							android.view.View p0
					) {
						// All three buttons share target.onClick, which tells them apart by view
						// id.
						target.onClick(
								p0
																			);
					}
				});
		// Follows the same pattern as tv_task: the field is assigned first, then the listener is
		// set on the same view.
		view = finder.findRequiredView(source, R.id.iv_sel_time, "field 'ivSelTime' and method 'onClick'");
		target.ivSelTime = finder.castView(view, R.id.iv_sel_time, "field 'ivSelTime'");
		view.setOnClickListener(
				new butterknife.internal.DebouncingOnClickListener() {
					@Override
					public void doClick(
							android.view.View p0
					) {
						target.onClick(
								p0
																			);
					}
				});
		// Every lookup here is required, so removing any of these ids from the layout makes bind
		// fail.
		view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
		target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
		view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
		target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
		view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
		target.loadMoreListViewContainer = finder.castView(view, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
		view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
		target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
		view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
		target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
		view = finder.findRequiredView(source, R.id.tv_now_sum, "field 'tvNowSum'");
		target.tvNowSum = finder.castView(view, R.id.tv_now_sum, "field 'tvNowSum'");
		view = finder.findRequiredView(source, R.id.tv_total_sum, "field 'tvTotalSum'");
		target.tvTotalSum = finder.castView(view, R.id.tv_total_sum, "field 'tvTotalSum'");
		view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
		target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
		view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce'");
		target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
		// tv_score_exchange gets only a listener and no field. Its description names only the
		// method, so a missing id is reported against onClick.
		view = finder.findRequiredView(source, R.id.tv_score_exchange, "method 'onClick'");
		view.setOnClickListener(
				new butterknife.internal.DebouncingOnClickListener() {
					@Override
					public void doClick(
							android.view.View p0
					) {
						target.onClick(
								p0
																			);
					}
				});
	}

	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.listview = null;
		target.tvTask = null;
		target.ivSelTime = null;
		target.tvEmpty = null;
		target.llEmpty = null;
		target.loadMoreListViewContainer = null;
		target.ptrFrame = null;
		target.tvMonth = null;
		target.tvNowSum = null;
		target.tvTotalSum = null;
		target.tvAdd = null;
		target.tvReduce = null;
	}
}
