/*
 * Fills MainActivity's view fields. bind looks up six views by resource ID in the given source,
 * casts each one to its field's type and stores it on the target. unbind clears the same six
 * fields. The quoted field names are used only in the finder's messages when a view is missing or
 * has the wrong type.
 */
package com.altenix.asstudent.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

/**
 * It sits in MainActivity's package so it can write that class's package-private fields directly.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // With ButterKnife, findRequiredView throws rather than returning null when the ID is
        // absent, so each field is either set or bind stops there.
        View view = (View) finder.findRequiredView(source, R.id.fgt_content, "field 'fgtContent'");
        target.fgtContent = (FrameLayout) finder.castView(view, R.id.fgt_content, "field 'fgtContent'");
        view = (View) finder.findRequiredView(source, R.id.radiobtn_index, "field 'radiobtnIndex'");
        target.radiobtnIndex = (RadioButton) finder.castView(view, R.id.radiobtn_index, "field 'radiobtnIndex'");
        view = (View) finder.findRequiredView(source, R.id.radiobtn_integral, "field 'radiobtnIntegral'");
        target.radiobtnIntegral = (RadioButton) finder.castView(view, R.id.radiobtn_integral, "field 'radiobtnIntegral'");
        view = (View) finder.findRequiredView(source, R.id.radiobtn_task, "field 'radiobtnTask'");
        target.radiobtnTask = (RadioButton) finder.castView(view, R.id.radiobtn_task, "field 'radiobtnTask'");
        view = (View) finder.findRequiredView(source, R.id.radiobtn_mine, "field 'radiobtnMine'");
        target.radiobtnMine = (RadioButton) finder.castView(view, R.id.radiobtn_mine, "field 'radiobtnMine'");
        view = (View) finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views while the activity object lives on. bind must run
        // again before these fields are used.
        target.fgtContent = null;
        target.radiobtnIndex = null;
        target.radiobtnIntegral = null;
        target.radiobtnTask = null;
        target.radiobtnMine = null;
        target.radioGroup = null;
    }
}
