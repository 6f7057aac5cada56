/*
 * Loads one practice session's questions for the selection passed in the intent and shows each
 * question as a DoPracticeFgt page in a view pager. initData reads the extras and builds an empty
 * fragment list and an adapter over it. requestData sends the exercise request with code 0.
 * onSuccess parses the reply and creates one fragment per question. For each question it also adds
 * a blank PracticeBean to the static UserConfigManger.practice_list, and only then attaches the
 * adapter. Fragments move the pager through changeView. The shared list is cleared on destroy, and
 * leaving with questions loaded asks for confirmation.
 */
package com.altenix.asstudent.ui.index.practice;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.MaterialDialog;
import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.FgtAdapter;
import com.altenix.asstudent.bean.DoPracticeInfo;
import com.altenix.asstudent.bean.PracticeBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.Student;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 做练习
 */
public class DoPracticeAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The adapter holds this same list object, so fragments added in onSuccess are the pages it
     * serves.
     */
    List<BaseFragment> fragmentList;
    FgtAdapter adapter;
    /**
     * Parsed questions. While this list is empty, back exits at once, because there is no session
     * to lose.
     */
    List<DoPracticeInfo> list;


    /**
     * These values are forwarded unchanged to the exercise request. The empty-string defaults
     * survive only when the intent has no extras at all.
     */
    private String gr_id = "";
    private String star = "";//学生学段id
    private String subject_id = "";//科目id
    private String chapter_id = "";//章节id
    private String page = "";//页码
    private String num = "";

    @Override
    public int getLayoutId() {
        return R.layout.do_practice_aty;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing key, so any of these fields can become null
        // even when a bundle exists.
        if (getIntent().getExtras() != null) {
            gr_id = getIntent().getStringExtra("gr_id");
            star = getIntent().getStringExtra("star");
            subject_id = getIntent().getStringExtra("subject_id");
            chapter_id = getIntent().getStringExtra("chapter_id");
            page = getIntent().getStringExtra("page");
            num = getIntent().getStringExtra("num");
        }
        list = new ArrayList<>();
        fragmentList = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        // The adapter wraps the still-empty fragment list. It is attached to the pager only after
        // onSuccess has filled the list.
        adapter = new FgtAdapter(fm, fragmentList);
        viewPager.setCanScroll(true);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the case onSuccess handles.
        new Student().exercise(UserConfigManger.getId(), gr_id, star, chapter_id, subject_id, page, num, this, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // practice_list is static, so clearing it here keeps the next session's entries aligned by
        // index with that session's questions.
        UserConfigManger.practice_list.clear();
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                if (Toolkit.listIsEmpty(list)) {
                    finish();
                } else {
                    // Confirmation is needed only once questions are loaded, and finish runs only
                    // from the confirm button.
                    new MaterialDialog(this).setMDTitle("提示").setMDMessage("您确定退出本次的练习吗？").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            finish();
                        }
                    }).show();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Cleared before refilling so a repeated reply does not duplicate questions in
                // this list.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, DoPracticeInfo.class));
                if (Toolkit.listIsEmpty(list)) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    // Example with 3 questions: pages get fgt_position 0, 1 and 2, size 0, 0 and
                    // 1, and list_size "3".
                    for (int i = 0; i < list.size(); i++) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("fgt_position", i);
                        // size 1 marks the last page, where DoPracticeFgt hides its Next button.
                        if (i == list.size() - 1) {
                            bundle.putInt("size", 1);
                        } else {
                            bundle.putInt("size", 0);
                        }
                        bundle.putString("list_size", list.size() + "");
                        bundle.putSerializable("bean",  list.get(i));
                        DoPracticeFgt fgt = new DoPracticeFgt();
                        fgt.setArguments(bundle);
                        fragmentList.add(fgt);
                        PracticeBean practiceBean = new PracticeBean();
                        // The i-th blank entry matches fgt_position i, which DoPracticeFgt reads
                        // back with practice_list.get(position).
                        UserConfigManger.practice_list.add(practiceBean);
                    }
                    // The adapter is set after the loop, so the pager builds its pages from the
                    // complete list.
                    viewPager.setAdapter(adapter);
                }

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * viewpager滚动到某个位置
     * @param desTab
     */
    public void changeView(int desTab) {
        // Scrolls with animation. DoPracticeFgt calls this with its own position + 1 when Next is
        // tapped.
        viewPager.setCurrentItem(desTab, true);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back image: exit directly when nothing is loaded, otherwise confirm
        // first.
        if (Toolkit.listIsEmpty(list)) {
            finish();
        } else {
            new MaterialDialog(this).setMDTitle("提示").setMDMessage("您确定退出本次的练习吗？").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                @Override
                public void dialogBtnOnClick() {
                    finish();
                }
            }).show();
        }

    }
}
