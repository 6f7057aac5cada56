/*
 * Shows the current online exam for the logged-in user. requestData sends one status request
 * tagged 0, and onSuccess parses the reply into examStatusInfo. It then either shows the
 * empty-state layout or fills the exam details panel. The start button reads the same
 * examStatusInfo to pass the test id and duration on to DoExamAty, so that tap relies on the
 * status reply having arrived first. The options menu opens the exam record screen.
 */
package com.altenix.asstudent.ui.index.exam;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ExamStatusInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.ExamReq;
import com.altenix.asstudent.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class ExamAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar        mToolbar;
    @Bind(R.id.iv_exam_title)
    ImageView      ivExamTitle;
    @Bind(R.id.ll_exam_msg)
    LinearLayout   llExamMsg;
    @Bind(R.id.iv_start_exam)
    ImageView      ivStartExam;
    @Bind(R.id.ll_zanwu)
    LinearLayout   llZanwu;
    @Bind(R.id.tv_exam_title)
    TextView       tvExamTitle;
    @Bind(R.id.tv_exam_range)
    TextView       tvExamRange;
    @Bind(R.id.tv_exam_time)
    TextView       tvExamTime;
    @Bind(R.id.tv_exam_total)
    TextView       tvExamTotal;
    @Bind(R.id.tv_referrer)
    TextView       tvReferrer;
    @Bind(R.id.tv_finsh_time)
    TextView       tvFinishTime;
    @Bind(R.id.rl_exam_msg)
    RelativeLayout rlExamMsg;
    /**
     * Holds the last parsed status reply. onSuccess writes it, and onClick reads its id and time
     * from it.
     */
    private ExamStatusInfo examStatusInfo;

    @Override
    public int getLayoutId() {
        return R.layout.exam_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "在线考试");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the value onSuccess switches on to recognise this reply.
        new ExamReq().online_status(UserConfigManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                examStatusInfo = AppJsonUtil.getObject(result, ExamStatusInfo.class);
                // A status of "0" means there is no exam to show, so only the empty-state layout
                // stays visible. Any other status, such as "1", hides it and shows the details
                // panel instead.
                if (examStatusInfo.getStatus().equals("0")) {
                    llZanwu.setVisibility(View.VISIBLE);
                    rlExamMsg.setVisibility(View.GONE);
                } else {
                    llZanwu.setVisibility(View.GONE);
                    rlExamMsg.setVisibility(View.VISIBLE);
                    tvExamTitle.setText(examStatusInfo.getTitle());
                    tvExamRange.setText(examStatusInfo.getCovered());
                    tvFinishTime.setText(examStatusInfo.getTest_end_time());
                    // The duration gets a minutes suffix, so a time of 60 reads as "60分钟".
                    tvExamTime.setText(examStatusInfo.getTime() + "分钟");
                    tvExamTotal.setText(examStatusInfo.getAll_score());
                    // The participant count is wrapped in fixed text, so 12 reads as "已有12人参加".
                    tvReferrer.setText("已有" + examStatusInfo.getTest_number() + "人参加");
                }
                break;
        }
        // The base handler runs after the views are filled, whatever the request code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exam_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_exam_record) {
            // The record screen is opened with a null bundle, so it receives no extras from here.
            startActivity(ExamRecordAty.class, null);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.iv_start_exam)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_start_exam:
                Bundle bundle = new Bundle();
                // The keys test_id and time are what this screen hands to DoExamAty. Time is
                // stored as an int, as getTime returns it here.
                bundle.putString("test_id", examStatusInfo.getId());
                bundle.putInt("time", examStatusInfo.getTime());
                startActivity(DoExamAty.class, bundle);
                break;
        }
    }
}
