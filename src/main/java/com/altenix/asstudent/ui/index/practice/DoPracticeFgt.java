/*
 * Shows one question of a DoPracticeAty session. onCreate reads the page index, last-page flag,
 * total count and question bean from the arguments the activity set. initData fills the header,
 * title and analysis, and builds the answer choice list. It then reapplies any choice already
 * stored in UserConfigManger.practice_list at this page's index. Picking a choice reveals the
 * result panel. Next asks the host activity to move one page on, and the scantron view opens
 * ScantronAty.
 */
package com.altenix.asstudent.ui.index.practice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.adapter.AdapterCallback;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.PracticeRadioAdapter;
import com.altenix.asstudent.bean.DoPracticeInfo;
import com.altenix.asstudent.bean.PracticeBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.ui.index.homework.ScantronAty;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 做题界面
 */

public class DoPracticeFgt extends BaseFgt {
    @Bind(R.id.tv_scantron)
    TextView tvScantron;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.listview_radio)
    LinearListView listviewRadio;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_correct)
    TextView tvCorrect;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.tv_topic)
    TextView tvTopic;
    @Bind(R.id.tv_practicr_num)
    TextView tvPracticrNum;
    @Bind(R.id.tv_practicr_size)
    TextView tvPracticrSize;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;

    /**
     * Set in onCreate by casting the host, so this fragment must live in a DoPracticeAty or the
     * cast throws.
     */
    DoPracticeAty aty;
    PracticeRadioAdapter adapter;
    List<DoPracticeInfo.AnswerBean> radioList;
    DoPracticeInfo doPracticeInfo;

    /**
     * Zero-based index. It is shown as position + 1 and also used as the index into practice_list.
     */
    private int position = 0;//当前题目位置
    /**
     * Set to 1 only for the final question.
     */
    private int lastPage = 0;//判断是否到最后一页
    /**
     * Already a string, so it is shown as is after the slash.
     */
    private String list_size = "";//列表总大小

    @Override
    public int getLayoutId() {
        return R.layout.do_practice_fgt;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = (DoPracticeAty) getActivity();
        if (getArguments() != null) {
            position = getArguments().getInt("fgt_position");
            lastPage = getArguments().getInt("size");
            list_size = getArguments().getString("list_size");
            // Stays null without arguments, and initData dereferences it, so the fragment must be
            // created with its bundle.
            doPracticeInfo  =(DoPracticeInfo) getArguments().getSerializable("bean");
        }
    }

    @Override
    public void initData() {
        // lastPage 1 marks the last question, where there is no next page to go to.
        if (1 == lastPage) {
            tvNext.setVisibility(View.GONE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
        }
        /**
         * 1: 单选题
         2: 判断题
         3: 填空题
         其他: 解答题
         */
        if (doPracticeInfo.getType().equals("1")) {
            tvTopic.setText("单选题");
        } else if (doPracticeInfo.getType().equals("2")) {
            tvTopic.setText("判断题");
        } else if (doPracticeInfo.getType().equals("3")) {
            tvTopic.setText("填空题");
        } else {
            tvTopic.setText("解答题");
        }
        // A serial number of 12 is shown as "(12)".
        tvSerialNumber.setText("("  + doPracticeInfo.getSerial_number()+")");
        // For position 2 in a list of 5, these two lines show "3" and "/5".
        tvPracticrNum.setText( "" + (position + 1));
        tvPracticrSize.setText("/" + list_size);
        // Title and analysis are HTML. The parser is given the target TextView for the images
        // embedded in that HTML.
        tvTitle.setText(Html.fromHtml(doPracticeInfo.getTitle(), new URLImageParser(getActivity(), tvTitle), null));
        tvAnalysis.setText(Html.fromHtml(doPracticeInfo.getAnalysis(), new URLImageParser(getActivity(), tvAnalysis), null));
        radioList = new ArrayList<>();
        radioList.clear();
        radioList.addAll(doPracticeInfo.getAnswer());
        // The adapter reports back through this callback, and what == 0 means a choice was made,
        // so the result panel is shown.
        adapter = new PracticeRadioAdapter(getActivity(), radioList, R.layout.radio_item, new AdapterCallback() {
            @Override
            public void adapterInfotoActiity(Object data, int what) {
                //0表示选择，显示结果
                if (what == 0) {
                    llResult.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setListView(listviewRadio);
        adapter.setFgt_index(position);
        listviewRadio.setAdapter(adapter);
        //判断对错
        listviewRadio.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // The inner position is the tapped choice's index, not the field. Taps are ignored
                // once the adapter reports it no longer accepts clicks.
                if (adapter.getIs_click()) {
                    adapter.setAnswerIndex(position);
                    llResult.setVisibility(View.VISIBLE);
                }
            }
        });
        // If this question's practice_list entry already holds a right or wrong mark, the stored
        // answer (the wrong pick, else the right one) is reapplied when the page is rebuilt.
        PracticeBean picked = UserConfigManger.practice_list.get(position);
        // If neither mark is set, a_id is null and String.equals(null) is false, so no choice is
        // preselected.
        String a_id = picked.getIs_errors() != null ? picked.getIs_errors() : picked.getIs_true();
        for (int i = 0; i < radioList.size(); i++) {
            if (radioList.get(i).getA_id().equals(a_id)) {
                adapter.setAnswerIndex(i);
            }
        }
        // Only the first choice with is_true "1" is used for the correct-answer label.
        for (int i = 0; i < radioList.size(); i++) {
            if (radioList.get(i).getIs_true().equals("1")) {
                tvCorrect.setText("正确答案 " + radioList.get(i).getXuan() );
                break;
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_scantron, R.id.tv_next})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_scantron:
                Bundle bundle = new Bundle();
                // Type "2" is passed to ScantronAty.
                bundle.putString("type", "2");
                startActivity(ScantronAty.class, bundle);
                break;
            case R.id.tv_next:
                // Next is hidden on the last page, so this target index stays within the pager's
                // page count.
                aty.changeView(position + 1);
                break;
        }
    }
}
