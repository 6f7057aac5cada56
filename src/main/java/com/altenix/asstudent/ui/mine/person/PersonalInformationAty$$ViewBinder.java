package com.altenix.asstudent.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;

/**
 * Connects PersonalInformationAty to its layout through ButterKnife. bind looks up each view by id
 * with findRequiredView, casts it with castView, and stores it in the matching field of target.
 * Each clickable row also gets a DebouncingOnClickListener that passes the click to
 * target.onClick, where the view id selects the action. unbind sets all these fields back to null,
 * so after it runs, any code that reads them sees null.
 */
public class PersonalInformationAty$$ViewBinder<T extends PersonalInformationAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgv_head, "field 'imgvHead'");
    target.imgvHead = finder.castView(view, R.id.imgv_head, "field 'imgvHead'");
    view = finder.findRequiredView(source, R.id.relatively_head, "field 'relativelyHead' and method 'onClick'");
    target.relativelyHead = finder.castView(view, R.id.relatively_head, "field 'relativelyHead'");
    // Every row listener forwards to the same onClick method, so adding a row means adding both a
    // listener here and a case in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.relatively_nickname, "field 'relativelyNickname' and method 'onClick'");
    target.relativelyNickname = finder.castView(view, R.id.relatively_nickname, "field 'relativelyNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.relatively_sex, "field 'relativelySex' and method 'onClick'");
    target.relativelySex = finder.castView(view, R.id.relatively_sex, "field 'relativelySex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.relatively_birthday, "field 'relativelyBirthday' and method 'onClick'");
    target.relativelyBirthday = finder.castView(view, R.id.relatively_birthday, "field 'relativelyBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvClass is bound here like the other labels, while its row opens BindingSchoolAty.
    view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.relatively_class, "field 'relativelyClass' and method 'onClick'");
    target.relativelyClass = finder.castView(view, R.id.relatively_class, "field 'relativelyClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view = finder.findRequiredView(source, R.id.relatively_qq, "field 'relativelyQq' and method 'onClick'");
    target.relativelyQq = finder.castView(view, R.id.relatively_qq, "field 'relativelyQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.imgvHead = null;
    target.relativelyHead = null;
    target.tvNickname = null;
    target.relativelyNickname = null;
    target.tvSex = null;
    target.relativelySex = null;
    target.tvBirthday = null;
    target.relativelyBirthday = null;
    target.tvClass = null;
    target.relativelyClass = null;
    target.tvQq = null;
    target.relativelyQq = null;
  }
}
