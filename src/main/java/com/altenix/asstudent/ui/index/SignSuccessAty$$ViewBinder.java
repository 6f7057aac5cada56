/*
 * Binds the four view fields of the sign-in success screen to their views by id, casting each one
 * to its field type, and nulls them again on unbind. No click handlers are attached here; the
 * activity sets its own listeners after binding.
 */
package com.altenix.asstudent.ui.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.asstudent.R;

public class SignSuccessAty$$ViewBinder<T extends SignSuccessAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field description.
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
  }

  @Override
  public void unbind(T target) {
    target.llShare = null;
    target.rlItem = null;
    target.tvContent = null;
    target.tvShare = null;
  }
}
