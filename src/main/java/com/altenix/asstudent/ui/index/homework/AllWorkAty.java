/*
 * Lists every homework for one class, passed in as the class_id extra, with a count and an average
 * shown above the list. requestData sends class_id and the user id to HomeWorkReq.all_homework
 * under request code 0. onSuccess parses an AllWorkInfo, copies its homework into the adapter's
 * list and fills the two summary texts. Tapping a row routes by the homework's state, and the
 * toolbar menu opens ClassDetailsAty for the same class.
 */
package com.altenix.asstudent.ui.index.homework;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.AllWorkAdapter;
import com.altenix.asstudent.bean.AllWorkInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AllWorkAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_work_num)
    TextView tvWorkNum;
    @Bind(R.id.rl_work_num)
    LinearLayout rlWorkNum;
    @Bind(R.id.tv_work_accuracy)
    TextView tvWorkAccuracy;
    @Bind(R.id.rl_work_accuracy)
    LinearLayout rlWorkAccuracy;
    @Bind(R.id.listview)
    ListView listview;
    /**
     * Defaults to an empty string and is replaced only when the launching intent carries extras;
     * getStringExtra gives null if extras exist but hold no class_id.
     */
    private String class_id = "";
    AllWorkInfo allWorkInfo;
    List<AllWorkInfo.HomeworkBean> list;
    AllWorkAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.all_work_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            class_id = getIntent().getStringExtra("class_id");
        }
        initToolbar(mToolbar, "所有作业");
        list = new ArrayList<>();
        adapter = new AllWorkAdapter(this, list, R.layout.all_work_item);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A getMyself value of "1" sends the row to HomeWorkFinishAty with only work_id.
                // Any other value opens HomeWorkStartAty with work_id and class_id, unless
                // getCut_time equals the 已截止 label, in which case the tap does nothing.
                if (list.get(position).getMyself().equals("1")) {
                    Bundle b = new Bundle();
                    b.putString("work_id", list.get(position).getId());
                    startActivity(HomeWorkFinishAty.class, b);
                } else {
                    if (!list.get(position).getCut_time().equals("已截止")) {
                        Bundle b = new Bundle();
                        b.putString("work_id", list.get(position).getId());
                        b.putString("class_id", list.get(position).getClass_id());
                        startActivity(HomeWorkStartAty.class, b);
                    }
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new HomeWorkReq().all_homework(class_id, UserConfigManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The whole response becomes one AllWorkInfo; its homework list feeds the rows,
                // while getNumber and getAverage are passed straight to setText on the two summary
                // views.
                allWorkInfo = AppJsonUtil.getObject(result, AllWorkInfo.class);
                list.clear();
                list.addAll(allWorkInfo.getHomework());
                adapter.notifyDataSetChanged();
                tvWorkNum.setText(allWorkInfo.getNumber());
                tvWorkAccuracy.setText(allWorkInfo.getAverage());
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_details) {
            Bundle b = new Bundle();
            // Forwards the class_id this screen received, which may still be the empty default.
            b.putString("class_id", class_id);
            startActivity(ClassDetailsAty.class,b);
        }
        return super.onOptionsItemSelected(item);
    }
}
