/*
 * Shows one class's subject, grade, teacher name and head count. initData reads class_id from the
 * intent, and requestData asks HomeWorkReq.class_info for it under request code 0. onSuccess
 * parses the reply into a ClassInfo and writes its fields into four TextViews.
 */
package com.altenix.asstudent.ui.index.homework;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ClassInfo;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class ClassDetailsAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;
    @Bind(R.id.tv_number)
    TextView tvNumber;

    /**
     * Stays empty until initData copies the class_id extra, so requestData must run after initData
     * to send the right id.
     */
    private String class_id = "";
    private ClassInfo classInfo;

    @Override
    public int getLayoutId() {
        return R.layout.class_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "班级详情");
        if (getIntent().getExtras() != null) {
            class_id = getIntent().getStringExtra("class_id");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new HomeWorkReq().class_info(class_id, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                classInfo = AppJsonUtil.getObject(result, ClassInfo.class);
                tvSubject.setText(classInfo.getSubject());
                tvGrade.setText(classInfo.getGrade());
                tvTeacher.setText(classInfo.getName());
                // The count gets a 人 suffix, so a number of 32 displays as 32人.
                tvNumber.setText(classInfo.getNumber() + "人");
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
