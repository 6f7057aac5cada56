/*
 * Connects the index fragment's fields to the views in its inflated layout. It also routes clicks
 * on five of those views to the fragment's onClick. bind looks up each view by id in the source,
 * casts it to the field's declared type and stores it on the target. unbind clears the same ten
 * fields, so the fragment keeps no view references afterwards. bind has to run after the layout
 * exists, and unbind once the views are no longer used.
 */
package com.altenix.asstudent.ui.index;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;

public class IndexFgt$$ViewBinder<T extends IndexFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the described field when the id is absent,
    // so every one of these ids has to exist in the bound layout.
    view = finder.findRequiredView(source, R.id.imgv_head, "field 'imgvHead'");
    target.imgvHead = finder.castView(view, R.id.imgv_head, "field 'imgvHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onClick'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    // The debouncing listener drops repeated clicks that arrive while an earlier click is still
    // being handled. It captures target rather than view, so reassigning the view variable below
    // does not change where the click goes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rl_homework, "field 'rlHomework' and method 'onClick'");
    target.rlHomework = finder.castView(view, R.id.rl_homework, "field 'rlHomework'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_exercise, "field 'rlExercise' and method 'onClick'");
    target.rlExercise = finder.castView(view, R.id.rl_exercise, "field 'rlExercise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_exam, "field 'rlExam' and method 'onClick'");
    target.rlExam = finder.castView(view, R.id.rl_exam, "field 'rlExam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_number, "field 'tvWorkNumber'");
    target.tvWorkNumber = finder.castView(view, R.id.tv_work_number, "field 'tvWorkNumber'");
    view = finder.findRequiredView(source, R.id.tv_exam_number, "field 'tvExamNumber'");
    target.tvExamNumber = finder.castView(view, R.id.tv_exam_number, "field 'tvExamNumber'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so any new field added to bind needs a matching line
    // in this method.
    target.imgvHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvSign = null;
    target.banner = null;
    target.rlHomework = null;
    target.rlExercise = null;
    target.rlExam = null;
    target.tvWorkNumber = null;
    target.tvExamNumber = null;
  }
}
