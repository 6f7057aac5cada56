/*
 * Shows a chapter tree for the grade, star and subject passed in the intent, and starts a practice
 * from the chosen leaf chapters. initData reads the extras and attaches the list, requestData asks
 * the server for chapters, and onSuccess refills the shared list under a fresh adapter. A row tap
 * either opens ScreenResultAty for that chapter (when type is "1") or toggles the row's selection.
 * The start button opens a count dialog; the chosen count sets num and calls toReq, which gathers
 * the selected leaf ids and opens DoPracticeAty only when both ids and count are set.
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
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.SelSectionAdapter;
import com.altenix.asstudent.adapter.StringAdapter;
import com.altenix.asstudent.bean.SelSectionInfo;
import com.altenix.asstudent.http.Student;
import com.altenix.asstudent.ui.BaseAty;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：选择章节
 */

public class SelSectionAty extends BaseAty {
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
    LinearListView listview;
    @Bind(R.id.view)
    View viewLine;
    @Bind(R.id.et_num)
    EditText etNum;
    @Bind(R.id.ll_num)
    LinearLayout llNum;
    @Bind(R.id.fbtn_start)
    FButton fbtnStart;
    /**
     * type is sent as the last filter to exercise_chapters. When it is "1", a row tap opens
     * results instead of toggling selection.
     */
    private String type = "2";
    /**
     * gr_id, star and subject_id come from the intent extras and are forwarded unchanged to the
     * server and to the next screens.
     */
    private String gr_id = "";
    private String star = "";
    private String subject_id = "";
    /**
     * Rebuilt on every start by setSonAlchoose as comma-joined leaf ids, for example "3,7".
     */
    private String chapter_id = "";
    /**
     * The chosen question count as text. It stays empty until a dialog row has been picked.
     */
    private String num = "";
    SelSectionAdapter adapter;
    /**
     * The single list the adapters show. onSuccess clears and refills it instead of replacing it,
     * so row positions in the item listener index the same objects that are displayed.
     */
    List<SelSectionInfo.SonBean> list;
    SelSectionInfo selSectionInfo;

    @Override
    public int getLayoutId() {
        return R.layout.sel_knowledge_aty;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing key, so a field can end up null and is then
        // passed on as null.
        if (getIntent().getExtras() != null) {
            gr_id = getIntent().getStringExtra("gr_id");
            star = getIntent().getStringExtra("star");
            subject_id = getIntent().getStringExtra("subject_id");
        }
        initToolbar(mToolbar, "选择章节");
        list = new ArrayList<>();
        adapter = new SelSectionAdapter(this, list, R.layout.sel_section_item);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                if (type.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gr_id", gr_id);
                    bundle.putString("star", star);
                    bundle.putString("subject_id", subject_id);
                    bundle.putString("chapter_id", list.get(position).getId());
                    startActivity(ScreenResultAty.class, bundle);
                } else {
                    // Flips the row's selection flag in the data. notifyDataSetChanged redraws the
                    // rows so the new state shows.
                    if (list.get(position).getIs_selector()) {
                        list.get(position).setIs_selector(false);
                    } else {
                        list.get(position).setIs_selector(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The count input row and the divider are hidden and the start button is shown, because
        // the count comes from the dialog that button opens.
        llNum.setVisibility(View.GONE);
        fbtnStart.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The trailing 0 is the request code that onSuccess matches in case 0.
        new Student().exercise_chapters(gr_id, star, subject_id, type, this, 0);
    }

    @Override
    @OnClick({R.id.fbtn_start, R.id.ll_randk})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_start:
                showNum();
                break;
            case R.id.ll_randk://选择章节: SelKnowledgeAty with SelDifficultyAty's extras
                startActivity(SelKnowledgeAty.class, getIntent().getExtras());
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The response is parsed into SelSectionInfo. getSon supplies the top-level
                // chapters, which replace the old entries.
                selSectionInfo = AppJsonUtil.getObject(result, SelSectionInfo.class);
                etNum.setText(selSectionInfo.getNumber());
                list.clear();
                list.addAll(selSectionInfo.getSon());
                // The adapter field is reassigned to the new adapter, so the row listener's
                // notifyDataSetChanged reaches the adapter actually on screen.
                adapter = new SelSectionAdapter(this, list, R.layout.sel_section_item);
                listview.setAdapter(adapter);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * chapter_id is reset first because setSonAlchoose appends to it. Without the reset, ids from
     * an earlier start would be repeated.
     */
    private void toReq() {
        chapter_id = "";
        setSonAlchoose(list);
        Bundle bundle = new Bundle();
        bundle.putString("gr_id", gr_id);
        bundle.putString("star", star);
        bundle.putString("subject_id", subject_id);
        // The bundle is filled before the checks but is used only when both chapter_id and num are
        // non-empty. page is always sent empty.
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("page", "");
        bundle.putString("num", num);
        // The chapter is checked before the count, so with neither set only the chapter prompt
        // shows.
        if (TextUtils.isEmpty(chapter_id)) {
            showToast("请选择章节");
        } else if (TextUtils.isEmpty(num)) {
            showToast("请输入练习题数目");
        } else {
            startActivity(DoPracticeAty.class, bundle);

        }
    }


    /**
     * 弹出框显示选择题目
     */
    NiftyDialogBuilder dialog;

    /**
     * A new dialog is built on every tap and stored in the field so the item listener can dismiss
     * it.
     */
    private void showNum() {


        dialog = new NiftyDialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.show_num_dialog, null);//初始化弹出框View

        //允许点击弹出框外部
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
                // Positions 0 to 4 map to 10 to 50 questions in steps of 10; for example, the
                // third row gives num "30". Any other position leaves num unchanged.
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
                // The dialog closes after toReq whether or not the practice starts.
                toReq();
                dialog.dismiss();


            }
        });

        dialog.show();

    }

    /**
     * Walks the chapter tree depth first. Only nodes without children count, and each selected
     * leaf appends its id with a comma. For example, selected leaves 1 and 5 under different
     * parents give "1,5". A selected parent adds nothing by itself; its children decide.
     */
    void setSonAlchoose(List<SelSectionInfo.SonBean> list) {
        if (!Toolkit.listIsEmpty(list)) {
            for (SelSectionInfo.SonBean bean : list) {
                if (Toolkit.listIsEmpty(bean.getSon())) {
                    if (bean.getIs_selector()) {
                        if (TextUtils.isEmpty(chapter_id)) {
                            chapter_id = bean.getId();
                        } else {
                            chapter_id = chapter_id + "," + bean.getId();
                        }
                    }
                } else {
                    setSonAlchoose(bean.getSon());
                }
            }
        }
    }
}
