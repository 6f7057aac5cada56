/*
 * Connects ExamFinishAty's fields to its layout. bind finds each view by id through the finder,
 * casts it to the field's type and assigns it, and unbind nulls the same twelve fields. Three
 * views, the back icon and the two analysis rows, also get click listeners. All three call the
 * single ExamFinishAty.onClick, which tells them apart by view id. The description strings are
 * used only in error messages when a required view is missing or has the wrong type.
 */
package com.altenix.asstudent.ui.index.exam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class ExamFinishAty$$ViewBinder<T extends ExamFinishAty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup text names the method too, because this view both fills a field and triggers
        // onClick.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener ignores a second tap until the first has been handled, so back
        // or an analysis screen does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_errors, "field 'tvErrors'");
        target.tvErrors = finder.castView(view, R.id.tv_errors, "field 'tvErrors'");
        view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
        target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
        // This is the mistakes-only row; the next block wires the all-questions row to the same
        // handler.
        view = finder.findRequiredView(source, R.id.ll_error_analys, "field 'llErrorAnalys' and method 'onClick'");
        target.llErrorAnalys = finder.castView(view, R.id.ll_error_analys, "field 'llErrorAnalys'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_all_analys, "field 'llAllAnalys' and method 'onClick'");
        target.llAllAnalys = finder.castView(view, R.id.ll_all_analys, "field 'llAllAnalys'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
        target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_degree, "field 'tvDegree'");
        target.tvDegree = finder.castView(view, R.id.tv_degree, "field 'tvDegree'");
        view = finder.findRequiredView(source, R.id.tv_correct_score, "field 'tvCorrectScore'");
        target.tvCorrectScore = finder.castView(view, R.id.tv_correct_score, "field 'tvCorrectScore'");
        view = finder.findRequiredView(source, R.id.tv_all_num, "field 'tvAllNum'");
        target.tvAllNum = finder.castView(view, R.id.tv_all_num, "field 'tvAllNum'");
    }

    /**
     * After unbind the activity's view fields are null, so it holds no view references.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tvErrors = null;
        target.gridview = null;
        target.llErrorAnalys = null;
        target.llAllAnalys = null;
        target.llParent = null;
        target.tvScore = null;
        target.tvTime = null;
        target.tvDegree = null;
        target.tvCorrectScore = null;
        target.tvAllNum = null;
    }
}
