/*
 * Lets the user pick a grade and then a class at the school whose id arrives in the intent. The
 * tag 0 chooseClass response gives grades, each with its classes. The left list shows grades; the
 * right list shows the chosen grade's classes, starting with the first grade. Picking a class
 * binds it at once when type is "1" (tag 1). Otherwise it returns the class id and the
 * grade-plus-class name with RESULT_OK.
 */
package com.altenix.asstudent.ui.index.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.util.Toolkit;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.BindClassAdapter;
import com.altenix.asstudent.adapter.BindGradeAdapter;
import com.altenix.asstudent.bean.GradeClassInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.BindReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * des: 选择年级班级
 */

public class SelGradeClassAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview_grade)
    ListView listviewGrade;
    @Bind(R.id.listview_subject)
    ListView listviewSubject;

    /**
     * The adapters are built over gradeList and classList, so every update changes these lists in
     * place and then notifies the matching adapter.
     */
    BindGradeAdapter gradeAdapter;
    List<GradeClassInfo> gradeList;

    BindClassAdapter classAdapter;
    List<GradeClassInfo.ClassNameBean> classList;

    String grade = "";
    String type = "";
    private String school_id = "";
    private String class_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.sel_grade_class_aty;
    }

    @Override
    public void initData() {
        // type chooses between binding here ("1") and returning a result (any other value).
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            school_id = getIntent().getStringExtra("id");
        }
        initToolbar(mToolbar, "选择年级班级");

        gradeList = new ArrayList<>();
        gradeAdapter = new BindGradeAdapter(this, gradeList, R.layout.textview_layout);
        // Highlights the first grade before data arrives, which matches onSuccess preloading the
        // classes of grade 0.
        gradeAdapter.setChooseIndex(0);
        listviewGrade.setAdapter(gradeAdapter);
        listviewGrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gradeAdapter.setChooseIndex(position);
                gradeAdapter.notifyDataSetChanged();
                grade = gradeList.get(position).getGrade();
                // classList and classAdapter are assigned later in initData; this listener runs
                // only on a click, by which time both exist.
                classList.clear();
                classList.addAll(gradeList.get(position).getClass_name());
                classAdapter.notifyDataSetChanged();
            }
        });

        classList = new ArrayList<>();
        classAdapter = new BindClassAdapter(this, classList, R.layout.div_textview_layout);
        listviewSubject.setAdapter(classAdapter);
        listviewSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                classAdapter.setChooseIndex(position);
                classAdapter.notifyDataSetChanged();
                // Stored before the branch so bindInSchool can send it.
                class_id = classList.get(position).getId();
                if (type.equals("1")) {
                    bindInSchool();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", classList.get(position).getId());
                    // The grade title and class title are joined with no separator, e.g. grade
                    // "G3" and class "C2" give "G3C2".
                    bundle.putString("name", grade + classList.get(position).getTitle());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // RESULT_OK and the extras "id" and "name" go back to the caller, then this
                    // screen finishes.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new BindReq().chooseClass(school_id, type, this, 0);
    }

    @Override
    public void onSuccess(String info, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Both lists are cleared before refilling, so a repeated response replaces the
                // rows rather than adding to them. With no grades, the class list stays empty.
                gradeList.clear();
                classList.clear();
                gradeList.addAll(AppJsonUtil.getArrayList(info, GradeClassInfo.class));
                if (!Toolkit.listIsEmpty(gradeList)) {
                    // Takes grade 0 to match the preset highlight, so the right list shows the
                    // highlighted grade's classes.
                    grade = gradeList.get(0).getGrade();
                    classList.addAll(gradeList.get(0).getClass_name());
                }
                gradeAdapter.notifyDataSetChanged();
                classAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Tag 1 is the bind response: its message is toasted, SelSchoolAty is passed to
                // killActivity and this screen finishes.
                showToast(AppJsonUtil.getResultInfo(info).getMessage());
                AppManger.getInstance().killActivity(SelSchoolAty.class);
                finish();
                break;
        }
        super.onSuccess(info, call, response, what);
    }

    private void bindInSchool() {
        showLoadingDialog("");
        // Tag 1 routes the reply to the second case in onSuccess.
        new BindReq().bindingNowschool(UserConfigManger.getId(), school_id, class_id, this, 1);
    }
}
