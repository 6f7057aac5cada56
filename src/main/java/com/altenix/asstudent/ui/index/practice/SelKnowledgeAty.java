/*
 * Lists the chapters for a grade, level ("star") and subject received from the previous screen, in
 * one of two modes held in `type`. In mode "1", tapping a chapter opens the result screen for that
 * chapter. In mode "2", the default, taps toggle chapter selection, and the start button opens a
 * count picker. Picking a count calls toReq, which opens the practice screen with the chosen
 * chapters. The tabs switch the mode and visible controls and refetch the list. Every fetch uses
 * request code 0 and is handled in onSuccess.
 */
package com.altenix.asstudent.ui.index.practice;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.SelKnowledgeAdapter;
import com.altenix.asstudent.adapter.StringAdapter;
import com.altenix.asstudent.bean.SelKnowledgeInfo;
import com.altenix.asstudent.http.Student;
import com.altenix.asstudent.ui.BaseAty;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelKnowledgeAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.ll_randk)
    LinearLayout llRandk;
    @Bind(R.id.ll_random)
    LinearLayout llRandom;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.listview)
    LinearListView listView;
    @Bind(R.id.fbtn_start)
    FButton fbtnStart;
    @Bind(R.id.et_num)
    EditText etNum;
    @Bind(R.id.ll_num)
    LinearLayout llNum;
    @Bind(R.id.view)
    View viewLine;

    @Override
    public int getLayoutId() {
        return R.layout.sel_knowledge_aty;
    }

    @Override
    public void initData() {
        // The ids are read only when extras exist; otherwise they keep their empty defaults and
        // are still sent in the chapter request.
        if (getIntent().getExtras() != null) {
            gr_id = getIntent().getStringExtra("gr_id");
            star = getIntent().getStringExtra("star");
            subject_id = getIntent().getStringExtra("subject_id");
        }
        initToolbar(mToolbar, "选择章节");
        knowledgeList = new ArrayList<>();
        // type is "2" here from its field initializer, so the first list starts in selection mode.
        adapter = new SelKnowledgeAdapter(this, knowledgeList, type, R.layout.sel_knowledge_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // type is read at tap time, so a tap follows whichever tab was chosen last, even
                // before the refetched list arrives.
                if (type.equals("1")) {
                    Bundle bd = new Bundle();
                    bd.putString("gr_id", gr_id);
                    bd.putString("star", star);
                    bd.putString("subject_id", subject_id);
                    bd.putString("chapter_id", knowledgeList.get(position).getId());
                    startActivity(ScreenResultAty.class, bd);
                } else {
                    // Only the flag on the chapter bean flips; notifyDataSetChanged redraws the
                    // rows to show the new state, and toReq later reads the same flags.
                    if (knowledgeList.get(position).getIs_selector())
                        knowledgeList.get(position).setIs_selector(false);
                    else
                        knowledgeList.get(position).setIs_selector(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // These settings give the first screen a visible start button and a hidden count row and
        // divider line.
        llNum.setVisibility(View.GONE);
        fbtnStart.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
        // The first fetch uses the default type "2" and request code 0, the same code the tab
        // clicks use.
        showLoadingContent();
        new Student().exercise_chapter(gr_id, star, subject_id, type, this, 0);
    }

    @Override
    @OnClick({R.id.ll_randk, R.id.ll_random, R.id.fbtn_start})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Chapter mode hides the start button and count row and moves the indicator to view1
            // before refetching with type "1".
            case R.id.ll_randk: //选择章节
                llNum.setVisibility(View.GONE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                fbtnStart.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                type = "1";
                showLoadingDialog("");
                new Student().exercise_chapter(gr_id, star, subject_id, type, this, 0);
                break;
            // Random mode shows the count row, start button and divider, and moves the indicator
            // to view2 before refetching with type "2".
            case R.id.ll_random://随机选择
                llNum.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                fbtnStart.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                type = "2";
                showLoadingDialog("");
                new Student().exercise_chapter(gr_id, star, subject_id, type, this, 0);
                break;
            case R.id.fbtn_start:
                showNum();
                break;
        }
    }

    private String type = "2";
    private String gr_id = "";
    private String star = "";
    private String subject_id = "";
    List<SelKnowledgeInfo.ChapterBean> knowledgeList;
    SelKnowledgeAdapter adapter;
    SelKnowledgeInfo selKnowledgeInfo;

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                selKnowledgeInfo = AppJsonUtil.getObject(result, SelKnowledgeInfo.class);
                // The server's number is only displayed here; the count sent to the practice
                // screen comes from the picker in showNum.
                etNum.setText(selKnowledgeInfo.getNumber());
                knowledgeList.clear();
                knowledgeList.addAll(selKnowledgeInfo.getChapter());
                // A new adapter is built so it receives the current type; the one from initData
                // keeps the type it was created with.
                adapter = new SelKnowledgeAdapter(this, knowledgeList, type, R.layout.sel_knowledge_item);
                listView.setAdapter(adapter);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    private String chapter_id = "";
    private String num = "";

    /**
     * Joins the ids of selected chapters with commas in list order. For example, selecting
     * chapters with ids "3" and "7" gives "3,7", and selecting none leaves the string empty.
     */
    private void toReq() {
        // Resetting first keeps ids from an earlier call out of the new string.
        chapter_id = "";
        for (int i = 0; i < knowledgeList.size(); i++) {
            if (knowledgeList.get(i).getIs_selector()) {
                if (TextUtils.isEmpty(chapter_id))
                    chapter_id = knowledgeList.get(i).getId();
                else
                    chapter_id = chapter_id + "," + knowledgeList.get(i).getId();
            }
        }
        Bundle bd = new Bundle();
        bd.putString("gr_id", gr_id);
        bd.putString("star", star);
        bd.putString("subject_id", subject_id);
        bd.putString("chapter_id", chapter_id);
        bd.putString("page", "");
        bd.putString("num", num);
        // The chapter check runs before the count check, so with nothing selected the chapter
        // toast is shown even when a count is set.
        if (TextUtils.isEmpty(chapter_id))
            showToast("请选择章节");
        else if (TextUtils.isEmpty(num))
            showToast("请输入练习题数目");
        else
            startActivity(DoPracticeAty.class, bd);
    }

    NiftyDialogBuilder dialog;

    /**
     * Each tap on start builds a new dialog, and touching outside closes it without setting a
     * count.
     */
    private void showNum() {
        dialog = new NiftyDialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.show_num_dialog, null);
        dialog.setND_AddCustomView(view);
        dialog.setNd_IsOnTouchOutside(true);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        List<String> stringList = new ArrayList<>();
        stringList.add("10道");
        stringList.add("20道");
        stringList.add("30道");
        stringList.add("40道");
        stringList.add("50道");
        StringAdapter adapter = new StringAdapter(this, stringList, R.layout.textview_layout);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position maps to the count, ten per step: position 2 gives "30". num
                // keeps its value between dialogs.
                switch (position) {
                    case 0:
                        num = "10";
                        break;
                    case 1:
                        num = "20";
                        break;
                    case 2:
                        num = "30";
                        break;
                    case 3:
                        num = "40";
                        break;
                    case 4:
                        num = "50";
                        break;
                }
                // toReq runs before the dialog is dismissed. If no chapter is selected, the toast
                // appears and the dialog still closes.
                toReq();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
