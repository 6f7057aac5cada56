/*
 * Connects ExamAty's view fields to the inflated layout. bind looks up each id in source through
 * the finder, casts the view to the field's type and stores it on the target. unbind clears every
 * field again. The text passed with each lookup names the field, and the method where there is
 * one, so a missing or mistyped view produces a readable error. Only the start-exam image gets a
 * click listener, and it forwards to ExamAty.onClick, which tells views apart by id.
 */
package com.altenix.asstudent.ui.index.exam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class ExamAty$$ViewBinder<T extends ExamAty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null, so every bound id must exist in the
        // layout. castView then checks that the view matches the field's type.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.iv_exam_title, "field 'ivExamTitle'");
        target.ivExamTitle = finder.castView(view, R.id.iv_exam_title, "field 'ivExamTitle'");
        view = finder.findRequiredView(source, R.id.ll_exam_msg, "field 'llExamMsg'");
        target.llExamMsg = finder.castView(view, R.id.ll_exam_msg, "field 'llExamMsg'");
        // The lookup text names the method as well, because this view both fills a field and
        // triggers onClick.
        view = finder.findRequiredView(source, R.id.iv_start_exam, "field 'ivStartExam' and method 'onClick'");
        target.ivStartExam = finder.castView(view, R.id.iv_start_exam, "field 'ivStartExam'");
        // The debouncing listener ignores further taps until the current one has been handled, so
        // a quick double tap does not open the exam screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_zanwu, "field 'llZanwu'");
        target.llZanwu = finder.castView(view, R.id.ll_zanwu, "field 'llZanwu'");
        view = finder.findRequiredView(source, R.id.rl_exam_msg, "field 'rlExamMsg'");
        target.rlExamMsg = finder.castView(view, R.id.rl_exam_msg, "field 'rlExamMsg'");
        view = finder.findRequiredView(source, R.id.tv_exam_title, "field 'tvExamTitle'");
        target.tvExamTitle = finder.castView(view, R.id.tv_exam_title, "field 'tvExamTitle'");
        view = finder.findRequiredView(source, R.id.tv_exam_range, "field 'tvExamRange'");
        target.tvExamRange = finder.castView(view, R.id.tv_exam_range, "field 'tvExamRange'");
        view = finder.findRequiredView(source, R.id.tv_exam_time, "field 'tvExamTime'");
        target.tvExamTime = finder.castView(view, R.id.tv_exam_time, "field 'tvExamTime'");
        view = finder.findRequiredView(source, R.id.tv_exam_total, "field 'tvExamTotal'");
        target.tvExamTotal = finder.castView(view, R.id.tv_exam_total, "field 'tvExamTotal'");
        view = finder.findRequiredView(source, R.id.tv_referrer, "field 'tvReferrer'");
        target.tvReferrer = finder.castView(view, R.id.tv_referrer, "field 'tvReferrer'");
        view = finder.findRequiredView(source, R.id.tv_finsh_time, "field 'tvFinishTime'");
        target.tvFinishTime = finder.castView(view, R.id.tv_finsh_time, "field 'tvFinishTime'");
    }

    /**
     * Nulling the fields drops the activity's references to its views. Any field read after this
     * point is null.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.ivExamTitle = null;
        target.llExamMsg = null;
        target.ivStartExam = null;
        target.llZanwu = null;
        target.rlExamMsg = null;
        target.tvExamTitle = null;
        target.tvExamRange = null;
        target.tvExamTime = null;
        target.tvExamTotal = null;
        target.tvReferrer = null;
        target.tvFinishTime = null;
    }
}
