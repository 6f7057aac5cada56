/*
 * Binds a TaskFgt's nine text view fields to views found by id in the given source, and routes
 * taps on three of them (sign, exercise and finish) to the fragment's onClick. bind must run
 * before the fragment uses any of these fields, and unbind sets every one back to null so the
 * fragment stops holding the views. Each lookup goes through findRequiredView, which in
 * ButterKnife throws when the id is missing from the layout, so a bad layout fails at bind time
 * rather than leaving a null field.
 */
package com.altenix.asstudent.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.asstudent.R;

public class TaskFgt$$ViewBinder<T extends TaskFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted strings name the field and method only for the error message if a lookup or cast
   * fails; the same reused view variable is wired to a listener before it is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_integral_max, "field 'tvIntegralMax'");
    target.tvIntegralMax = finder.castView(view, R.id.tv_integral_max, "field 'tvIntegralMax'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    // The debouncing listener ignores repeat taps until the next frame, then forwards the tap to
    // the fragment's shared onClick, which tells the three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exercise, "field 'tvExercise' and method 'onClick'");
    target.tvExercise = finder.castView(view, R.id.tv_exercise, "field 'tvExercise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_task_description, "field 'tvTaskDescription'");
    target.tvTaskDescription = finder.castView(view, R.id.tv_task_description, "field 'tvTaskDescription'");
    view = finder.findRequiredView(source, R.id.tv_task_sign_description, "field 'tvTaskSignDescription'");
    target.tvTaskSignDescription = finder.castView(view, R.id.tv_task_sign_description, "field 'tvTaskSignDescription'");
    view = finder.findRequiredView(source, R.id.tv_task_exercise, "field 'tvTaskExercise'");
    target.tvTaskExercise = finder.castView(view, R.id.tv_task_exercise, "field 'tvTaskExercise'");
    view = finder.findRequiredView(source, R.id.tv_task_work, "field 'tvTaskWork'");
    target.tvTaskWork = finder.castView(view, R.id.tv_task_work, "field 'tvTaskWork'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
  }

  /**
   * Clears every field that bind set, so none of the views stays reachable from the fragment after
   * the layout is gone.
   */
  @Override public void unbind(T target) {
    target.tvIntegralMax = null;
    target.tvSign = null;
    target.tvExercise = null;
    target.tvFinish = null;
    target.tvTaskDescription = null;
    target.tvTaskSignDescription = null;
    target.tvTaskExercise = null;
    target.tvTaskWork = null;
    target.tvIntegral = null;
  }
}
