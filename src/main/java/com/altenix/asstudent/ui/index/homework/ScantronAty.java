/*
 * Shows an answer sheet for one of three modes chosen by the "type" intent extra, and submits it.
 * initData picks the button label and an adapter over the matching static list in
 * UserConfigManger. The confirm button's onClick branches on the same type to submitWork,
 * submitPractice or submitExam. Each request is sent with this activity as callback and a distinct
 * what code (0 for homework, 1 for exam, 2 for practice). onSuccess uses that code to close the
 * flow's earlier activities through AppManger and, for homework and exam, to open a finish screen.
 */
package com.altenix.asstudent.ui.index.homework;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.ScantronAdapter;
import com.altenix.asstudent.adapter.ScantronPracticeAdapter;
import com.altenix.asstudent.adapter.WorkAdapter;
import com.altenix.asstudent.bean.Scantroninfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.ExamReq;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.http.Student;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.ui.index.exam.DoExamAty;
import com.altenix.asstudent.ui.index.exam.ExamAty;
import com.altenix.asstudent.ui.index.exam.ExamFinishAty;
import com.altenix.asstudent.ui.index.practice.DoPracticeAty;
import com.altenix.asstudent.ui.index.practice.ScreenResultAty;
import com.altenix.asstudent.ui.index.practice.SelDifficultyAty;
import com.altenix.asstudent.ui.index.practice.SelKnowledgeAty;

import info.hoang8f.widget.FButton;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ScantronAty extends BaseAty {
    @Bind(R.id.gridview)
    GridView gridview;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    List<Scantroninfo> list;
    ScantronAdapter scantronAdapter;
    WorkAdapter workAdapter;

    ScantronPracticeAdapter practiceAdapter;

    /**
     * Any value other than "1" or "2" is handled as exam mode, both here in initData and in
     * onClick.
     */
    private String type = "";
    //    1 作业    2 练习 3 考试
    private String work_id = "";
    /**
     * Read only in exam mode and sent with the exam answers.
     */
    private String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.scantron_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "答题卡");
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            fbtnConfirm.setText("提交作业");
            work_id = getIntent().getStringExtra("work_id");
            // The adapter shows UserConfigManger.work_list, the same static list that submitWork
            // sends.
            workAdapter = new WorkAdapter(this, UserConfigManger.work_list, R.layout.scantron_item);
            gridview.setAdapter(workAdapter);
        } else if (type.equals("2")) {
            fbtnConfirm.setText("完成");
            practiceAdapter = new ScantronPracticeAdapter(this, UserConfigManger.practice_list, R.layout.scantron_item);
            gridview.setAdapter(practiceAdapter);
        } else {
            fbtnConfirm.setText("交卷");
            id = getIntent().getStringExtra("id");
            scantronAdapter = new ScantronAdapter(this, UserConfigManger.exam_list, R.layout.scantron_item);
            gridview.setAdapter(scantronAdapter);
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_confirm})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                // These branches must stay aligned with initData's, so that the submission matches
                // the adapter on screen.
                if (type.equals("1")) {
                    submitWork();
                } else if (type.equals("2")) {
                    submitPractice();
                } else {
                    submitExam();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what is the code each submit method passes with its request; it identifies which reply
        // this is.
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                Bundle bundle = new Bundle();
                bundle.putString("work_id", work_id);
                // The earlier homework activities are killed by class before the finish screen
                // starts, so going back from it does not reach them.
                AppManger.getInstance().killActivity(DoHomeWorkAty.class);
                AppManger.getInstance().killActivity(HomeWorkStartAty.class);
                AppManger.getInstance().killActivity(AllWorkAty.class);
                AppManger.getInstance().killActivity(HomeWorkAty.class);
                startActivity(HomeWorkFinishAty.class, bundle);
                setHasAnimiation(false);
                finish();
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                Bundle examBundle = new Bundle();
                // The exam finish screen gets the id parsed from the response JSON, not the id
                // that was sent.
                examBundle.putString("id", AppJsonUtil.getString(result, "id"));
                startActivity(ExamFinishAty.class, examBundle);
                setHasAnimiation(false);
                AppManger.getInstance().killActivity(ExamAty.class);
                AppManger.getInstance().killActivity(DoExamAty.class);
                finish();
                break;

            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The practice list is emptied after a successful scoring reply, so the next
                // practice starts with no stale answers; the homework and exam lists are not
                // cleared here.
                UserConfigManger.practice_list.clear();
                AppManger.getInstance().killActivity(DoPracticeAty.class);
                AppManger.getInstance().killActivity(SelDifficultyAty.class);
                AppManger.getInstance().killActivity(SelKnowledgeAty.class);
                AppManger.getInstance().killActivity(ScreenResultAty.class);
                finish();
                break;

        }
        // The parent's onSuccess runs after the switch for every code, including codes not handled
        // above.
        super.onSuccess(result, call, response, what);
    }

    private void submitWork() {
        showLoadingDialog("");
        // Sends the user id, the work id and the whole work_list; code 0 routes the reply to the
        // homework case.
        new HomeWorkReq().test(UserConfigManger.getId(), work_id, UserConfigManger.work_list, this, 0);
    }

    private void submitExam() {
        showLoadingDialog("");
        new ExamReq().online_answer(UserConfigManger.getId(), id, UserConfigManger.exam_list, this, 1);
    }

    private void submitPractice() {
        // Counts answered practice questions, those with a non-empty is_true: a list of 10 with 4
        // answered gives num 4, sent as "4".
        int num = 0;
        for (int i = 0; i < UserConfigManger.practice_list.size(); i++) {
            if (!TextUtils.isEmpty(UserConfigManger.practice_list.get(i).getIs_true())) {
                num++;
            }
        }
        // With nothing answered, no request is sent and the practice flow is simply closed.
        if (num == 0) {
            AppManger.getInstance().killActivity(DoPracticeAty.class);
            AppManger.getInstance().killActivity(SelDifficultyAty.class);
            AppManger.getInstance().killActivity(SelKnowledgeAty.class);
            AppManger.getInstance().killActivity(ScreenResultAty.class);
            finish();
        } else {
            showLoadingDialog("");
            // Only the user id and the answered count are sent, not the answers; code 2 routes the
            // reply.
            new Student().exercise_score(UserConfigManger.getId(), num + "", this, 2);
        }
    }
}
