/*
 * Shows one question during a live exam, as one page of DoExamAty's pager. initData reads the
 * question, its zero-based position and the question count from the arguments, then renders the
 * header, title and options. It restores any saved choice from the entry at the same position in
 * UserConfigManger.exam_list, which the activity fills before creating the pages. The answer-sheet
 * button stamps the current elapsed time on every record and opens ScantronAty.
 */
package com.altenix.asstudent.ui.index.exam;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.adapter.AdapterCallback;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.ExamAdapter;
import com.altenix.asstudent.bean.ExamInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.ui.index.homework.ScantronAty;
import com.altenix.asstudent.utils.URLImageParser;

public class DoExamFgt extends BaseFgt {

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_scantron)
    TextView tvScantron;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.listview_radio)
    LinearListView listviewRadio;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;
    ExamInfo examInfo;
    ExamAdapter adapter;
    DoExamAty activity;

    private int position = 0;
    private int size = 0;

    @Override
    public int getLayoutId() {
        return R.layout.do_exam_fgt;
    }

    @Override
    public void initData() {
        // The cast ties this fragment to DoExamAty as its host, whose getTime is called later in
        // onClick.
        activity = (DoExamAty) getActivity();
        if (getArguments() != null) {
            examInfo = (ExamInfo) getArguments().getSerializable("bean");
            position = getArguments().getInt("position");
            size = getArguments().getInt("size");
        }
        tvNum.setText(position + 1 + "");
        tvSize.setText("/" + size);
        // Only types "1" (single choice) and "2" (true/false) get a label, with the score in
        // brackets; other types leave tvType as it is.
        if (examInfo.getType().equals("1")) {
            tvType.setText("单选题(" + examInfo.getScore() + "分)");
        } else if (examInfo.getType().equals("2")) {
            tvType.setText("判断题(" + examInfo.getScore() + "分)");
        }
        tvSerialNumber.setText("(" + examInfo.getSerial_number() + ")");
        tvTitle.setText(Html.fromHtml(examInfo.getTitle(), new URLImageParser(getActivity(), tvTitle), null));
        // The callback passed here has an empty body, so the adapter's callback does nothing.
        adapter = new ExamAdapter(getActivity(), examInfo.getAnswer(), R.layout.radio_item, new AdapterCallback() {


            @Override
            public void adapterInfotoActiity(Object info, int position) {

            }
        });
        listviewRadio.setAdapter(adapter);
        adapter.setListView(listviewRadio);
        // The adapter gets this page's index, the same index used below to find its answer record
        // in exam_list.
        adapter.setFgtIndex(position);
        // An empty or null a_id means no choice is stored yet. Otherwise the option with an equal
        // a_id is marked: a stored id matching option 2 calls setAnswerIndex(2). If no option
        // matches, nothing is marked.
        if (!TextUtils.isEmpty(UserConfigManger.exam_list.get(position).getA_id())) {
            for (int i = 0; i < examInfo.getAnswer().size(); i++) {
                // The option whose id equals the stored id is marked.
                if (UserConfigManger.exam_list.get(position).getA_id().equals(examInfo.getAnswer().get(i).getA_id()))
                    adapter.setAnswerIndex(i);
            }
        }

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({R.id.tv_scantron})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_scantron:
                // Every record gets the same elapsed time from the activity before the answer
                // sheet opens.
                for (int i = 0; i < UserConfigManger.exam_list.size(); i++) {
                    UserConfigManger.exam_list.get(i).setTime(activity.getTime());
                }
                Bundle bundle = new Bundle();
                // "3" is the type value passed to ScantronAty, and the id is the test_id extra of
                // the host activity's intent.
                bundle.putString("type", "3");
                bundle.putString("id", getActivity().getIntent().getStringExtra("test_id"));
                startActivity(ScantronAty.class, bundle);
                break;
        }
    }
}
