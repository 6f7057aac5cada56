/*
 * Lists the user's school bindings: the current school's name goes into tvInSchool, and training
 * bindings fill a ListView backed by list. The tag 0 binding request is sent from requestData and
 * again in every onResume, so the list reloads when the user returns from a child screen. Tapping
 * a training row starts TrainSchoolAty with the whole bean if its status is "2", and otherwise
 * starts BindingAuditAty with its class_id.
 */
package com.altenix.asstudent.ui.index.binding;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.BindSchoolAdapter;
import com.altenix.asstudent.bean.BindSchoolInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.BindReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * des: 绑定学校
 */

public class BindingSchoolAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.ll_inschool)
    LinearLayout llInschool;
    @Bind(R.id.ll_train)
    LinearLayout llTrain;
    @Bind(R.id.tv_inschool)
    TextView tvInSchool;
    @Bind(R.id.tv_train)
    TextView tvTrain;
    @Bind(R.id.tv_add_school)
    TextView tvAddSchool;
    @Bind(R.id.listview)
    ListView listView;

    /**
     * The adapter is built over the same list instance. onSuccess must therefore change list in
     * place, by clear and then addAll, rather than replace it, or the adapter keeps the old rows.
     */
    BindSchoolAdapter adapter;
    private List<BindSchoolInfo.TrainingBean> list;
    private BindSchoolInfo bindSchoolInfo;

    @Override
    public int getLayoutId() {
        return R.layout.binding_school_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "绑定学校");

        list = new ArrayList<>();
        adapter = new BindSchoolAdapter(this, list, R.layout.school_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly; this is valid because the adapter and this
                // listener share one list.
                if (list.get(position).getStatus().equals("2")) {
                    Bundle bundle = new Bundle();
                    // The whole row goes under "bean" as a Serializable extra; the other branch
                    // passes only class_id.
                    bundle.putSerializable("bean", list.get(position));
                    startActivity(TrainSchoolAty.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("class_id", list.get(position).getClass_id());
                    startActivity(BindingAuditAty.class, bundle);
                }
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        new BindReq().schoolBinding(UserConfigManger.getId(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the request without showLoadingContent, so reloads after returning from another
        // screen do not show the loading view.
        new BindReq().schoolBinding(UserConfigManger.getId(), this, 0);
    }

    @Override
    @OnClick({R.id.ll_inschool, R.id.ll_train, R.id.tv_add_school})
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_inschool:
                // Only the in-school row passes a type. The training row and the add-school text
                // both start TrainSchoolAty with no bundle.
                bundle.putString("type", "1");
                startActivity(SelSchoolAty.class, bundle);
                break;
            case R.id.ll_train:
                startActivity(TrainSchoolAty.class, null);
                break;
            case R.id.tv_add_school:
                startActivity(TrainSchoolAty.class, null);
                break;
        }

    }

    @Override
    public void onSuccess(String info, Call call, Response response, int what) {
        switch (what) {
            case 0:
                bindSchoolInfo = AppJsonUtil.getObject(info, BindSchoolInfo.class);
                list.clear();
                list.addAll(bindSchoolInfo.getTraining());
                adapter.notifyDataSetChanged();
                // Only the first nowschool entry is shown. If the list is empty, tvInSchool keeps
                // whatever text it had.
                if (!Toolkit.listIsEmpty(bindSchoolInfo.getNowschool())) {
                    tvInSchool.setText(bindSchoolInfo.getNowschool().get(0).getSchool());
                }
                // With no training bindings, the placeholder tvTrain is shown and the add link and
                // list are GONE. Otherwise tvTrain turns INVISIBLE, still taking its space, while
                // the add link and list appear.
                if (Toolkit.listIsEmpty(bindSchoolInfo.getTraining())) {
                    tvTrain.setVisibility(View.VISIBLE);
                    tvAddSchool.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                } else {
                    tvTrain.setVisibility(View.INVISIBLE);
                    tvAddSchool.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                }
                break;
        }
        super.onSuccess(info, call, response, what);
    }
}
