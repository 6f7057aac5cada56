/*
 * Shows one reviewed exam question with its correct answer and explanation, as one page inside
 * ExamMistakeAnalysAty. initData reads the question bean, its zero-based position and the total
 * count from the fragment arguments. It then fills a counter, the question text, either the option
 * list with the correct answer or a single HTML answer block depending on the question type, and
 * the analysis text. The next button asks the host activity to move to position + 1.
 */
package com.altenix.asstudent.ui.index.exam;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.ExamAnalysRadioAdapter;
import com.altenix.asstudent.bean.ExamAnalysInfo;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.utils.URLImageParser;

public class AnalysFgt extends BaseFgt {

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
    @Bind(R.id.tv_correct_radio)
    TextView tvCorrectRadio;
    @Bind(R.id.ll_radio)
    LinearLayout llRadio;
    /**
     * Question being shown, set from the "bean" argument in initData.
     */
    ExamAnalysInfo examAnalysInfo;

    @Bind(R.id.tv_anaswer)
    TextView tvAnaswer;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;

    private int position = 0;
    private int list_size = 0;
    ExamAnalysRadioAdapter adapter;
    ExamMistakeAnalysAty analysAty;

    @Override
    public int getLayoutId() {
        return R.layout.exam_analys_fgt;
    }

    @Override
    public void initData() {
        // The cast means this fragment can only be hosted by ExamMistakeAnalysAty.
        analysAty = (ExamMistakeAnalysAty) getActivity();
        if (getArguments() != null) {
            examAnalysInfo = (ExamAnalysInfo) getArguments().getSerializable("bean");
            position = getArguments().getInt("position");
            list_size = getArguments().getInt("list_size");
        }
        // The adapter is built for every question type but is attached to the option list only for
        // types "1" and "2".
        adapter = new ExamAnalysRadioAdapter(getActivity(), examAnalysInfo.getAnswer(), R.layout.radio_item);

        // Position is zero-based, so the counter shows position + 1. With position 2 and list_size
        // 10 the header reads "3" and "/10".
        tvNum.setText(position + 1 + "");
        tvSize.setText("/" + list_size);
        // The last question has no next page, so the button is hidden there: list_size 5 and
        // position 4 hide it.
        if (list_size - 1 == position) {
            tvNext.setVisibility(View.GONE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
        }
        tvSerialNumber.setText("(" + examAnalysInfo.getSerial_number() + ")");
        // Types "1" (single choice) and "2" (true/false) show the option list and a correct-answer
        // line. Types "3" (fill in the blank) and "4" (worked answer) hide that line and show the
        // first answer entry as HTML instead. Any other type leaves these views as the layout sets
        // them.
        if (examAnalysInfo.getType().equals("1")) {
            tvSubject.setText("单选题");
            listviewRadio.setAdapter(adapter);
            llAnswer.setVisibility(View.GONE);
            tvCorrectRadio.setVisibility(View.VISIBLE);
            tvCorrectRadio.setText("正确答案" + examAnalysInfo.getCorrect());
        } else if (examAnalysInfo.getType().equals("2")) {
            tvSubject.setText("判断题");
            listviewRadio.setAdapter(adapter);
            llAnswer.setVisibility(View.GONE);
            tvCorrectRadio.setVisibility(View.VISIBLE);
            tvCorrectRadio.setText("正确答案" + examAnalysInfo.getCorrect());
        } else if (examAnalysInfo.getType().equals("3")) {
            tvSubject.setText("填空题");
            llAnswer.setVisibility(View.VISIBLE);
            tvCorrectRadio.setVisibility(View.GONE);
            // Only element 0 of the answer list is read for these types.
            tvAnaswer.setText(Html.fromHtml(examAnalysInfo.getAnswer().get(0).getAnswer(), new URLImageParser(getActivity(), tvAnaswer), null));

        } else if (examAnalysInfo.getType().equals("4")) {
            tvSubject.setText("解答题");
            llAnswer.setVisibility(View.VISIBLE);
            tvCorrectRadio.setVisibility(View.GONE);
            tvAnaswer.setText(Html.fromHtml(examAnalysInfo.getAnswer().get(0).getAnswer(), new URLImageParser(getActivity(), tvAnaswer), null));
        }
        // Html.fromHtml gets a URLImageParser bound to the target TextView as its image getter, so
        // img tags in the HTML are resolved through it.
        tvTitle.setText(Html.fromHtml(examAnalysInfo.getTitle(), new URLImageParser(getActivity(), tvTitle), null));
        tvAnalysis.setText(Html.fromHtml(examAnalysInfo.getAnalysis(), new URLImageParser(getActivity(), tvAnalysis), null));
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_next:
                // The host activity moves its pager to the next question. The index is not checked
                // here because the button is hidden on the last page.
                analysAty.changeView(position + 1);
                break;
        }
    }
}
