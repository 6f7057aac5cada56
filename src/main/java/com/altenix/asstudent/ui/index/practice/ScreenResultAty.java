/*
 * Lists the practice filter results for the selection passed in the intent. requestData sends
 * exercise_aero with code 0, and onSuccess replaces the list contents and refreshes the adapter.
 * Tapping a row opens DoPracticeAty with this screen's gr_id and star, plus that row's own
 * subject, chapter and page. No num extra is sent, so DoPracticeAty's getStringExtra for num
 * returns null.
 */
package com.altenix.asstudent.ui.index.practice;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.ScreenResultAdapter;
import com.altenix.asstudent.bean.ScreenResultBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.Student;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 筛选结果
 */
public class ScreenResultAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @Bind(R.id.listview)
    ListView listview;

    ScreenResultAdapter adapter;
    List<ScreenResultBean> list;
    private String gr_id = "";
    private String star = "";//学生学段id
    private String subject_id = "";//科目id
    private String chapter_id = "";//章节id

    @Override
    public int getLayoutId() {
        return R.layout.screen_result_aty;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for missing keys, so these fields can become null even when
        // extras exist.
        if (getIntent().getExtras() != null) {
            gr_id = getIntent().getStringExtra("gr_id");
            star = getIntent().getStringExtra("star");
            subject_id = getIntent().getStringExtra("subject_id");
            chapter_id = getIntent().getStringExtra("chapter_id");
        }
        initToolbar(mToolbar, "筛选结果");
        list = new ArrayList<>();
        adapter = new ScreenResultAdapter(this, list, R.layout.screen_result_item);
        listview.setAdapter(adapter);
        // The empty view also shows before the reply arrives, since the list starts empty.
        listview.setEmptyView(rlEmpty);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("gr_id", gr_id);
                bundle.putString("star", star);
                // The row's own subject and chapter are sent here, not the ones this screen was
                // opened with.
                bundle.putString("subject_id", list.get(position).getSubject_id());
                bundle.putString("chapter_id", list.get(position).getChapter_id());
                bundle.putString("page", list.get(position).getPage());
                startActivity(DoPracticeAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Student().exercise_aero(UserConfigManger.getId(), gr_id, star, chapter_id, subject_id, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first makes a repeated reply replace the rows instead of appending.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ScreenResultBean.class));
                // The adapter holds this same list, so it only needs to be told the data changed.
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
