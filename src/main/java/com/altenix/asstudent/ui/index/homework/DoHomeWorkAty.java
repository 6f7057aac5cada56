/*
 * Runs one homework attempt: it loads the questions, shows one DoHomeWorkFgt per question in a
 * pager, and times the attempt. initData reads work_id and class_id and starts the Chronometer.
 * requestData calls HomeWorkReq.go_work under request code 0, and onSuccess builds the fragments
 * and seeds the static UserConfigManger.work_list with one SubmitWorkInfo per question. getTime
 * exposes the elapsed text, both exits ask for confirmation, and onDestroy empties work_list.
 */
package com.altenix.asstudent.ui.index.homework;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.FgtAdapter;
import com.altenix.asstudent.bean.DoHomeWorkInfo;
import com.altenix.asstudent.bean.SubmitWorkInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DoHomeWorkAty extends BaseAty {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.timer)
    Chronometer timer;

    FgtAdapter adapter;
    /**
     * Pages for the pager, one per question in question order; the adapter holds this same list,
     * so the list is filled before the adapter is attached.
     */
    List<BaseFragment> fragmentList;
    List<DoHomeWorkInfo.QuestionBean> list;

    private String work_id = "";
    private String class_id = "";
    DoHomeWorkInfo doHomeWorkInfo;

    @Override
    public int getLayoutId() {
        return R.layout.do_homework_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            work_id = getIntent().getStringExtra("work_id");
            class_id = getIntent().getStringExtra("class_id");
        }
        // Setting the base to now makes the displayed time count from when the screen initialised,
        // not from when the questions arrived; the "%s" format leaves the Chronometer's own text,
        // such as 01:23, unchanged.
        timer.setBase(SystemClock.elapsedRealtime());
        timer.setFormat("%s");
        timer.start();
        fragmentList = new ArrayList<>();
        list = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        adapter = new FgtAdapter(fm, fragmentList);
        viewPager.setCanScroll(true);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new HomeWorkReq().go_work(work_id, class_id, this, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // work_list is static and shared, so it is emptied when this screen goes away to keep its
        // entries out of the next attempt.
        UserConfigManger.work_list.clear();
    }

    @OnClick({ R.id.iv_back})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                new MaterialDialog(this)
                        .setMDTitle("提示")
                        .setMDMessage("您确定退出本次的作业吗？")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                doHomeWorkInfo = AppJsonUtil.getObject(result, DoHomeWorkInfo.class);
                list.clear();
                list.addAll(doHomeWorkInfo.getQuestion());
                // Clearing before refilling leaves work_list with exactly one entry per question;
                // entry i carries the q_id of question i, the same index each fragment receives as
                // position.
                UserConfigManger.work_list.clear();
                for (int i = 0; i < list.size(); i++) {
                    Bundle b = new Bundle();
                    b.putInt("position", i);
                    // Each page receives its index and the total as a string, so the third of five
                    // questions gets position 2 and size "5", plus its QuestionBean as a
                    // Serializable.
                    b.putString("size", list.size() + "");
                    b.putSerializable("bean", list.get(i));
                    DoHomeWorkFgt doHomeWorkFgt = new DoHomeWorkFgt();
                    doHomeWorkFgt.setArguments(b);
                    fragmentList.add(doHomeWorkFgt);
                    SubmitWorkInfo submitWorkInfo = new SubmitWorkInfo();
                    submitWorkInfo.setQ_id(list.get(i).getQ_id());
                    UserConfigManger.work_list.add(submitWorkInfo);
                }
                // Setting the adapter only now means the pager first sees fragmentList fully
                // built.
                viewPager.setAdapter(adapter);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    public String getTime() {
        // Returns whatever the Chronometer currently shows, so the value is formatted text such as
        // 05:07, not a number of seconds.
        String time = timer.getText().toString();
        return time;
    }

    @Override
    public void onBackPressed() {
        // Leaving is confirmed through the dialog, which finishes the activity itself
        new MaterialDialog(this)
                .setMDTitle("提示")
                .setMDMessage("您确定要退出本次作业吗？")
                .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        finish();
                    }
                })
                .show();
    }
}
