/*
 * Runs a timed online exam. initData reads the test id and the duration in minutes from the intent
 * and starts a countdown. requestData asks the server for the questions with request code 0, and
 * onSuccess turns the reply into one DoExamFgt page per question, plus one SubmitWorkInfo per
 * question at the same index in the shared UserConfigManger.exam_list, so each page can read and
 * write its own answer record. When the timer ends the user may submit: the elapsed time is
 * stamped on every record, the list is posted with request code 1, and that reply opens
 * ExamFinishAty.
 */
package com.altenix.asstudent.ui.index.exam;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.view.dialog.MaterialDialog;
import com.android.frame.view.other.CustomViewPager;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.FgtAdapter;
import com.altenix.asstudent.bean.ExamInfo;
import com.altenix.asstudent.bean.SubmitWorkInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.ExamReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DoExamAty extends BaseAty {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.timer)
    TextView tvTimeer;


    /**
     * The adapter wraps fragmentList, which stays empty until the question list arrives, and it is
     * set on the pager only at that point.
     */
    FgtAdapter adapter;

    List<ExamInfo> list;
    List<BaseFragment> fragmentList;
    private String test_id = "";
    /**
     * Exam length in minutes, taken from the "time" extra; it stays 0 if the intent has no extras.
     */
    private int time = 0;

    @Override
    public int getLayoutId() {
        return R.layout.do_exam_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            test_id = getIntent().getStringExtra("test_id");
            time = getIntent().getExtras().getInt("time");
        }
        // Converts minutes to seconds: a 45-minute exam starts a 2700-second countdown.
        startCountDownTime(time * 60);
        list = new ArrayList<>();
        fragmentList = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        adapter = new FgtAdapter(fm, fragmentList);
        viewPager.setCanScroll(true);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The last argument is the request code that onSuccess switches on; 0 means the question
        // list.
        new ExamReq().online_test(test_id, UserConfigManger.getId(), this, 0);
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                new MaterialDialog(this).setMDTitle("提示").setMDMessage("您确定要退出本次在线考试吗？").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        finish();
                    }
                }).show();
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        switch (what) {
            case 0:
                // Clearing list and exam_list first keeps them the same length and order. Entry i
                // of exam_list belongs to the fragment built for question i, and DoExamFgt looks
                // up its record by that index.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ExamInfo.class));
                UserConfigManger.exam_list.clear();
                for (int i = 0; i < list.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putInt("size", list.size());
                    bundle.putSerializable("bean", list.get(i));
                    DoExamFgt fgt = new DoExamFgt();
                    fgt.setArguments(bundle);
                    fragmentList.add(fgt);
                    SubmitWorkInfo submitWorkInfo = new SubmitWorkInfo();
                    submitWorkInfo.setQ_id(list.get(i).getQ_id());
                    UserConfigManger.exam_list.add(submitWorkInfo);
                }
                // The adapter is attached after the loop, so the pager sees every page at once.
                viewPager.setAdapter(adapter);
                break;
            // Code 1 is the answer submission from submitExam. The server message is shown, the
            // returned id is passed to ExamFinishAty, and both ExamAty and this screen are closed.
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                Bundle bundle = new Bundle();
                bundle.putString("id", AppJsonUtil.getString(result, "id"));
                startActivity(ExamFinishAty.class,bundle);
                setHasAnimiation(false);
                AppManger.getInstance().killActivity(ExamAty.class);
                finish();
                break;
        }


        super.onSuccess(result, call, response, what);
    }

    /**
     * consuming holds the seconds left at the latest tick and is read by getTime.
     */
    CountDownTimer timer;
    private long consuming;

    /**
     * 倒计时
     *
     * @param time 时长   单位:s
     */
    private void startCountDownTime(long time) {
        // CountDownTimer takes milliseconds, so the seconds are multiplied by 1000, and a tick
        // comes every 1000 ms.
        timer = new CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("timer", "onTick  " + millisUntilFinished / 1000);
                // Seconds left are split into minutes and seconds. 125000 ms gives 125 s, shown as
                // "2:05" because a zero is added when the seconds are under 10; minutes are not
                // padded.
                long minute = (millisUntilFinished / 1000) / 60;
                long second = (millisUntilFinished / 1000) % 60;
                consuming = millisUntilFinished / 1000;
                if (second < 10) {

                    tvTimeer.setText(minute + ":0" + second);
                } else {
                    tvTimeer.setText(minute + ":" + second);
                }
            }

            @Override
            public void onFinish() {
                Log.d("timer", "onFinish -- 倒计时结束");
                // Confirming stamps the elapsed time on every answer record and submits.
                // Cancelling closes the exam without submitting.
                new MaterialDialog(DoExamAty.this).setMDTitle("提示").setMDMessage("考试时间到，是否提交答案？").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        for (int i = 0; i < UserConfigManger.exam_list.size(); i++) {
                            UserConfigManger.exam_list.get(i).setTime(getTime());
                        }
                        submitExam();
                    }
                }).setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        finish();
                    }
                }).show();
            }
        };

        timer.start();
    }

    @Override
    protected void onDestroy() {
        // exam_list is static shared state, so it is emptied here to keep the next exam from
        // seeing these answers. Cancelling the timer keeps onFinish from opening a dialog after
        // the screen is gone.
        UserConfigManger.exam_list.clear();
        timer.cancel();
        super.onDestroy();
    }

    // elapsed exam time formatted as mm:ss
    public String getTime() {
        // Elapsed seconds are the full length minus the seconds left. For 30 minutes with 1500 s
        // left this gives 300, so fen is 5, miao is 0 and the result is "05:00". Minutes of 10 or
        // more are not padded.
        long cha = time * 60 - consuming;
        long fen = cha / 60;
        long miao = cha % 60;

        String s_time = "";

        if (miao < 10 && fen < 10) {
            s_time = "0" + fen + ":0" + miao;
        } else if (miao < 10 && fen >= 10) {
            s_time = fen + ":0" + miao;
        } else if (miao >= 10 && fen < 10) {
            s_time = "0" + fen + ":" + miao;
        } else {
            s_time = fen + ":" + miao;
        }
        return s_time;
    }

    private void submitExam() {
        showLoadingDialog("");
        // Request code 1 routes the reply to the submission branch of onSuccess.
        new ExamReq().online_answer(UserConfigManger.getId(), test_id, UserConfigManger.exam_list, this, 1);
    }

    /**
     * Smooth-scrolls the pager to the given zero-based page; the index is not range-checked.
     */
    public void changeView(int desTab) {
        viewPager.setCurrentItem(desTab, true);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation just as the back icon does. super.onBackPressed is not
        // called, so the screen closes only through the dialog.
        new MaterialDialog(this).setMDTitle("提示").setMDMessage("您确定要退出本次在线考试吗？").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                finish();
            }
        }).show();
    }
}
