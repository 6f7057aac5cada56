/*
 * Binds ExamMistakeAnalysAty's toolbar and pager by id, casting each to its field type and failing
 * if either is missing. unbind clears both fields. No click listeners are set here.
 */
package com.altenix.asstudent.ui.index.exam;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class ExamMistakeAnalysAty$$ViewBinder<T extends ExamMistakeAnalysAty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.viewPager = null;
    }
}
