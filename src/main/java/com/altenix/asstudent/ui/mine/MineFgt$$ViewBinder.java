/*
 * Connects MineFgt to mine_layout. Some views are only stored in fields; others get a field and a
 * click listener, or only a listener. Every listener forwards to target.onClick, whose id switch
 * picks the action. unbind nulls the six view fields and leaves the listeners on the views.
 */
package com.altenix.asstudent.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;

public class MineFgt$$ViewBinder<T extends MineFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The avatar and name views are stored without listeners; they are only written to from
    // initData and onSuccess.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // This view is both stored in a field and given a listener. The quoted text names both, so a
    // missing id reports the field and the handler together.
    view = finder.findRequiredView(source, R.id.tv_mine_integral, "field 'tvMineIntegral' and method 'onClick'");
    target.tvMineIntegral = finder.castView(view, R.id.tv_mine_integral, "field 'tvMineIntegral'");
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so one
    // screen or share dialog opens per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share entry; its click reaches showShare through onClick.
    view = finder.findRequiredView(source, R.id.tv_mine_share, "field 'tvMineShare' and method 'onClick'");
    target.tvMineShare = finder.castView(view, R.id.tv_mine_share, "field 'tvMineShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The about and setting entries open AboutAty and SettingAty through the same onClick switch.
    view = finder.findRequiredView(source, R.id.tv_mine_about, "field 'tvMineAbout' and method 'onClick'");
    target.tvMineAbout = finder.castView(view, R.id.tv_mine_about, "field 'tvMineAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_setting, "field 'tvMineSetting' and method 'onClick'");
    target.tvMineSetting = finder.castView(view, R.id.tv_mine_setting, "field 'tvMineSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only views have no field in MineFgt; only their ids are matched in onClick.
    view = finder.findRequiredView(source, R.id.ll_person, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_task does not start a screen; onClick checks the host's task RadioButton instead.
    view = finder.findRequiredView(source, R.id.tv_task, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mistakes, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_top is bound like the rest, but its onClick case only shows a toast.
    view = finder.findRequiredView(source, R.id.tv_top, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are nulled after unbinding, so code that runs later in the fragment and touches a view
   * would see null.
   */
  @Override
  public void unbind(T target) {
    // The listener-only views have no fields, so there is nothing to clear for them.
    target.ivHead = null;
    target.tvName = null;
    target.tvMineIntegral = null;
    target.tvMineShare = null;
    target.tvMineAbout = null;
    target.tvMineSetting = null;
  }
}
