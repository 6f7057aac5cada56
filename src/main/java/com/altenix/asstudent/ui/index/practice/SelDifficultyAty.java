/*
 * Shows four fixed training levels in a grid, and opens the section screen for the tapped level
 * once a grade and subject are known. Tapping the title starts the choice: the first tap requests
 * grade and subject data with request code 0. onSuccess parses the reply into bean lists and calls
 * selGrade, which builds a two-wheel picker dialog. The wheel listeners write the chosen names and
 * ids into shared fields. The grid click handler reads those ids, and the submit icon copies the
 * names into the title.
 */
package com.altenix.asstudent.ui.index.practice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.SelDiffcultyAdapter;
import com.altenix.asstudent.bean.GradeSubjectInfo;
import com.altenix.asstudent.http.Student;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelDifficultyAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.gridview)
    GridView gridView;
    SelDiffcultyAdapter adapter;
    List<String> list;

    @Override
    public int getLayoutId() {
        return R.layout.sel_difficult_aty;
    }

    @Override
    public void initData() {
        // List order sets the level: position 0 sends star "1" and position 3 sends star "4".
        list = new ArrayList<>();
        list.add("基础训练");
        list.add("巩固训练");
        list.add("进阶训练");
        list.add("学霸训练");

        adapter = new SelDiffcultyAdapter(this, list, R.layout.sel_difficult_item);
        gridView.setAdapter(adapter);
        // These lists are created before any title tap can send a request, because onSuccess and
        // selGrade clear and refill them rather than allocate them.
        gradeBeans = new ArrayList<>();
        subjectBeans = new ArrayList<>();
        gradeList = new ArrayList<>();
        subjectList = new ArrayList<>();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // gr_id stays empty until selGrade runs. A grid tap before the grade data arrives
                // only shows a toast.
                if (TextUtils.isEmpty(gr_id))
                    showToast("请先选择年级-科目");
                else {
                    Bundle bd = new Bundle();
                    bd.putString("gr_id", gr_id);
                    // Star is one-based: tapping the third cell (position 2) gives "2 + 1" and
                    // sends "3".
                    bd.putString("star", position + 1 + "");
                    bd.putString("subject_id", subject_id);
                    startActivity(SelSectionAty.class, bd);
                }
            }
        });
    }

    @Override
    public void requestData() {

    }


    @Override
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title://选择科目
                // selGradeDialog is only assigned inside selGrade after a reply is handled. Once
                // it exists, later taps reshow the same dialog, with its last wheel positions, and
                // send no new request.
                if (selGradeDialog == null) {
                    showLoadingDialog("");
                    // The 0 passed here comes back as `what` in onSuccess, and only that case is
                    // parsed there.
                    new Student().exercise_grade(this, 0);
                } else
                    selGradeDialog.show();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private GradeSubjectInfo gradeSubjectInfo;
    private String gr_id = "";
    private String subject_id = "";
    private String grade = "";
    private String subject = "";

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // The bean lists are cleared and refilled, so a repeated reply replaces the earlier grades
        // and subjects instead of appending to them.
        switch (what) {
            case 0:
                gradeSubjectInfo = AppJsonUtil.getObject(result, GradeSubjectInfo.class);
                gradeBeans.clear();
                subjectBeans.clear();
                gradeBeans.addAll(gradeSubjectInfo.getGrade());
                subjectBeans.addAll(gradeSubjectInfo.getSubject());
                selGrade();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    List<String> gradeList, subjectList;
    NiftyDialogBuilder selGradeDialog;
    private List<GradeSubjectInfo.GradeBean> gradeBeans;
    private List<GradeSubjectInfo.SubjectBean> subjectBeans;

    /**
     * Each call builds a fresh dialog. The name lists are copied from the bean lists in the same
     * order, so a wheel index picks both a name and its id.
     */
    private void selGrade() {
        selGradeDialog = new NiftyDialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.sel_grade_subject_dialog, null);
        selGradeDialog.setND_AddCustomView(view);
        // Touching outside does not close the picker, so the submit icon is the intended way to
        // close it.
        selGradeDialog.setNd_IsOnTouchOutside(false);
        WheelView wheelView1 = (WheelView) view.findViewById(R.id.wheelview1);
        WheelView wheelView2 = (WheelView) view.findViewById(R.id.wheelview2);
        gradeList.clear();
        subjectList.clear();
        for (int i = 0; i < gradeBeans.size(); i++) {
            gradeList.add(gradeBeans.get(i).getGrade());
        }
        for (int i = 0; i < subjectBeans.size(); i++) {
            subjectList.add(subjectBeans.get(i).getSubject());
        }
        // Index 0 is preselected and stored at once, so submitting without scrolling uses the
        // first grade and subject. The get(0) calls require both reply lists to be non-empty.
        grade = gradeList.get(0);
        gr_id = gradeBeans.get(0).getGr_id();
        subject = subjectList.get(0);
        subject_id = subjectBeans.get(0).getSubject_id();
        wheelView1.setCurrentItem(0);
        wheelView2.setCurrentItem(0);
        // The name lists are cast to ArrayList for the wheel adapter; they were created as
        // ArrayList in initData.
        wheelView1.setAdapter(new ArrayWheelAdapter((ArrayList) gradeList, 0));
        wheelView2.setAdapter(new ArrayWheelAdapter((ArrayList) subjectList, 0));
        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel indexes line up with gradeBeans and subjectBeans because gradeList and
                // subjectList are filled from them in the same order.
                grade = gradeList.get(index);
                gr_id = gradeBeans.get(index).getGr_id();
            }
        });
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The subject wheel follows the same index mapping as the grade wheel, pairing
                // subjectList and subjectBeans.
                subject = subjectList.get(index);
                subject_id = subjectBeans.get(index).getSubject_id();
            }
        });
        ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visible text changes here; gr_id and subject_id were already updated by
                // the wheel listeners. For example, a grade name and a subject name are shown as
                // "grade subject".
                tvTitle.setText(grade + " " + subject);
                selGradeDialog.dismiss();
            }
        });
        selGradeDialog.show();
    }
}
