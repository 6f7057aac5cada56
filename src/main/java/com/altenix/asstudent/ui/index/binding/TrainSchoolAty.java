/*
 * Collects a training school and one of its classes, then submits a binding for the current user.
 * School and class are chosen on SelSchoolAty and SelGradeClassAty, launched for results with
 * request codes 100 and 200, and the returned ids and names are stored in school_id and class_id
 * and shown in the rows. An optional bean extra prefills both. A successful submit, result code 0,
 * opens BindingAuditAty with the bound class id.
 */
package com.altenix.asstudent.ui.index.binding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.BindSchoolInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.BindReq;
import com.altenix.asstudent.ui.BaseAty;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description ：  绑定培训学校
 */

public class TrainSchoolAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.ll_school)
    LinearLayout llSchool;
    @Bind(R.id.ll_class)
    LinearLayout llClass;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_class)
    TextView tvClass;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;
    /**
     * Empty means not chosen; both the class row and submit check these before going on.
     */
    private String school_id = "";
    private String class_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.train_school_aty;
    }

    BindSchoolInfo.TrainingBean bean;

    @Override
    public void initData() {
        // When extras exist, the bean extra is read for the prefill; the class label joins grade
        // and class name with no separator, e.g. "Grade 3" and "Class 2" give "Grade 3Class 2".
        if (getIntent().getExtras() != null) {
            bean = (BindSchoolInfo.TrainingBean) getIntent().getSerializableExtra("bean");
            school_id = bean.getSchool_id();
            class_id = bean.getClass_id();
            tvSchool.setText(bean.getSchool());
            tvClass.setText(bean.getGrade() + bean.getClass_name());
        }
        initToolbar(mToolbar, "绑定培训学校");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, since only RESULT_OK results are read.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: //选择学校回调
                    // Another school clears the class chosen for the previous one.
                    if (!data.getStringExtra("id").equals(school_id)) {
                        class_id = "";
                        tvClass.setText("");
                    }
                    school_id = data.getStringExtra("id");
                    tvSchool.setText(data.getStringExtra("name"));
                    break;
                case 200: //选择班级回调
                    class_id = data.getStringExtra("id");
                    tvClass.setText(data.getStringExtra("name"));
                    break;
            }
        }
    }

    @OnClick({R.id.ll_school, R.id.ll_class, R.id.fbtn_submit})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_school: //培训学校
                // Type 2 makes SelSchoolAty return the picked school instead of moving on to class
                // selection.
                bundle.putString("type", "2");
                startActivityForResult(SelSchoolAty.class, bundle, 100);
                break;
            case R.id.ll_class: //选择班级
                // A class can only be picked for a chosen school, whose id is passed to the class
                // screen.
                if (TextUtils.isEmpty(school_id)) {
                    showToast("请先选择学校");
                    return;
                }
                bundle.putString("type", "2");
                bundle.putString("id",school_id);
                startActivityForResult(SelGradeClassAty.class, bundle, 200);
                break;
            case R.id.fbtn_submit: //提交
                toBind();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            // Code 0 is the bindingSchool request from toBind; the audit screen receives the class
            // id that was submitted.
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("class_id", class_id);
                startActivity(BindingAuditAty.class, bundle);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    //绑定培训学校
    private void toBind() {
        if (TextUtils.isEmpty(school_id)) {
            showToast("请先选择学校");
            return;
        }
        if (TextUtils.isEmpty(class_id)) {
            showToast("请先班级");
            return;
        }
        showLoadingDialog("");
        // Sends the current user's id with the chosen school and class; the answer arrives in
        // onSuccess as code 0.
        new BindReq().bindingSchool(UserConfigManger.getId(),
                school_id, class_id, this, 0);
    }

}
