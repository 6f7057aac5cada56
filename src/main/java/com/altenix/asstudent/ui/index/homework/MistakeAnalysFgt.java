/*
 * Shows one analysed mistake question as a page with a counter, question type, title, options or
 * answer, analysis and serial number. initData casts the host to MistakeAnalysAty, reads the
 * question bean, its position and the page count from the arguments, and fills the bound views
 * from them; requestData does nothing. Tapping next asks the host to go to position + 1, and the
 * button is hidden on the last page.
 */
package com.altenix.asstudent.ui.index.homework;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.AnalysRadioAdapter;
import com.altenix.asstudent.bean.MistakeAnalysInfo;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.utils.URLImageParser;

public class MistakeAnalysFgt extends BaseFgt {

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.listview_radio)
    LinearListView listviewRadio;
    @Bind(R.id.ll_radio)
    LinearLayout llRadio;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_correct_radio)
    TextView tvCorrectRadio;
    @Bind(R.id.tv_anaswer)
    TextView tvAnaswer;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;

    /**
     * The host activity is cast in initData and used only by the next button.
     */
    MistakeAnalysAty analysAty;
    MistakeAnalysInfo mistakeAnalysInfo;
    AnalysRadioAdapter adapter;
    /**
     * This is the zero-based index of this page; list_size is the page total, and both come from
     * the arguments.
     */
    private int position = 0;
    private int list_size = 0;

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.exam_analys_fgt;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        analysAty = (MistakeAnalysAty) getActivity();
        // Without arguments, mistakeAnalysInfo stays null and the next lines dereference it, so
        // the fragment needs a "bean" argument.
        if (getArguments() != null) {
            mistakeAnalysInfo = (MistakeAnalysInfo) getArguments().getSerializable("bean");
            position = getArguments().getInt("position");
            list_size = getArguments().getInt("list_size");
        }

        // The adapter is built from the answer list for every type, but it is attached to the
        // option list only for types "1" and "2".
        adapter = new AnalysRadioAdapter(getActivity(), mistakeAnalysInfo.getAnswer(), R.layout.radio_item);
        // Position is zero-based, so the first of five pages shows "1" beside "/5".
        tvNum.setText("" + (position + 1));
        tvSize.setText("/" + list_size);

        // With five pages, position 4 gives 4 + 1 == 5, so the last page gets no next button.
        if (position + 1 == list_size) {
            tvNext.setVisibility(View.GONE);
        }
        // Types are compared as strings: "1" is single choice, "2" true/false, "3"
        // fill-in-the-blank and "4" worked answer. Any other value leaves the label, the options
        // and the answer panel unset.
        if (mistakeAnalysInfo.getType().equals("1")) {
            tvSubject.setText("单选题");
            listviewRadio.setAdapter(adapter);
            llAnswer.setVisibility(View.VISIBLE);
            tvAnaswer.setText(mistakeAnalysInfo.getCorrect());
        } else if (mistakeAnalysInfo.getType().equals("2")) {
            tvSubject.setText("判断题");
            listviewRadio.setAdapter(adapter);
            llAnswer.setVisibility(View.VISIBLE);
            tvAnaswer.setText(mistakeAnalysInfo.getCorrect());
        } else if (mistakeAnalysInfo.getType().equals("3")) {
            tvSubject.setText("填空题");
            llAnswer.setVisibility(View.VISIBLE);
            // Fill-in and worked answers come as HTML in the first answer entry, so the answer
            // list must not be empty; the image getter is tied to tvAnaswer.
            tvAnaswer.setText(Html.fromHtml(mistakeAnalysInfo.getAnswer().get(0).getAnswer(), new URLImageParser(getActivity(), tvAnaswer), null));

        } else if (mistakeAnalysInfo.getType().equals("4")) {
            tvSubject.setText("解答题");
            llAnswer.setVisibility(View.VISIBLE);
            tvAnaswer.setText(Html.fromHtml(mistakeAnalysInfo.getAnswer().get(0).getAnswer(), new URLImageParser(getActivity(), tvAnaswer), null));
        }
        // Title and analysis are rendered as HTML for every type, each with an image getter bound
        // to its own TextView.
        tvTitle.setText(Html.fromHtml(mistakeAnalysInfo.getTitle(), new URLImageParser(getActivity(), tvTitle), null));
        tvAnalysis.setText(Html.fromHtml(mistakeAnalysInfo.getAnalysis(), new URLImageParser(getActivity(), tvAnalysis), null));

        // A serial number of 7 shows as "(7)".
        tvSerialNumber.setText("("+mistakeAnalysInfo.getSerial_number()+")");

    }

    /**
     * 请求数据
     */
    @Override
    public void requestData() {

    }

    @Override
    @OnClick(R.id.tv_next)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_next:
                // This page only passes the next index; the host decides what to do with it.
                analysAty.changeView(position + 1);
                break;
        }
    }
}
