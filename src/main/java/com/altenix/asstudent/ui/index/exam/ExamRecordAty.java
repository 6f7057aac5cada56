/*
 * Shows the signed-in user's exam records in a list and opens ExamFinishAty for the tapped record.
 * initData builds an empty list that ExamRecordAdapter shares by reference. requestData asks
 * ExamReq.online_record for the current user's records under request code 0, and onSuccess refills
 * that same list when code 0 comes back.
 */
package com.altenix.asstudent.ui.index.exam;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.ExamRecordAdapter;
import com.altenix.asstudent.bean.ExamRecordInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.ExamReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ExamRecordAty extends BaseAty{

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Backing list owned by this activity; the adapter holds this same instance, so it is only
     * ever cleared and refilled, never reassigned.
     */
    List<ExamRecordInfo> list;
    ExamRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.exam_record_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "考试记录");
        list = new ArrayList<>();
        adapter = new ExamRecordAdapter(this, list, R.layout.exam_record_item);
        listview.setAdapter(adapter);
        // While the list has no rows the ListView shows tvEmpty instead, for example before the
        // first response or when the server returns an empty array.
        listview.setEmptyView(tvEmpty);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle b = new Bundle();
                // position indexes list directly because the adapter renders this same list with
                // no header rows.
                b.putString("id", list.get(position).getId());
                startActivity(ExamFinishAty.class,b);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new ExamReq().online_record(UserConfigManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing before addAll makes a repeated load replace the rows instead of
                // appending duplicates; notifyDataSetChanged then redraws from the changed shared
                // list.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ExamRecordInfo.class));
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
