/*
 * Shows one previously missed question for re-answering. initData reads the question bean, its
 * zero-based index and the total count from the fragment arguments, then fills the counter, title,
 * correct answer and type label and lists the answer options through ReDoMistakeAdapter. The first
 * tap on an option marks the result, reveals the analysis and correct answer, and locks further
 * taps through is_click. The next-question label asks the hosting ReDoMistakeAty to show position
 * + 1 and is hidden on the last question.
 */
package com.altenix.asstudent.ui.index.homework;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.view.linearlistview.LinearListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.ReDoMistakeAdapter;
import com.altenix.asstudent.bean.ReDoMistakeInfo;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.utils.URLImageParser;

import info.hoang8f.widget.FButton;

public class ReDoMistakeFgt extends BaseFgt {
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.listview_radio)
    LinearListView listviewRadio;
    @Bind(R.id.ll_completion)
    LinearLayout llCompletion;
    @Bind(R.id.iv_answer)
    SimpleDraweeView ivAnswer;
    @Bind(R.id.fbtn_takephoto)
    FButton fbtnTakephoto;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    @Bind(R.id.ll_analysis)
    LinearLayout llAnalysis;
    @Bind(R.id.tv_scantron)
    TextView tvScantron;
    @Bind(R.id.tv_all_num)
    TextView tvAllNum;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @Bind(R.id.tv_correct)
    TextView tvCorrect;
    ReDoMistakeInfo reDoMistakeInfo;
    /**
     * Set by a cast in initData, so this fragment must be hosted by a ReDoMistakeAty or that cast
     * throws.
     */
    ReDoMistakeAty activity;
    ReDoMistakeAdapter reDoMistakeAdapter;
    /**
     * Zero-based index of this question within the set, read from the "position" argument.
     */
    private int position = 0;
    private int size = 0;
    /**
     * Starts true and is flipped on the first option tap; nothing shown sets it back, so each
     * fragment instance accepts a single answer.
     */
    private boolean is_click = true;

    @Override
    public int getLayoutId() {
        return R.layout.do_homework_fgt;
    }

    @Override
    public void initData() {
        activity = (ReDoMistakeAty) getActivity();
        if (getArguments() != null) {
            // The caller supplies the bean under "bean", plus the question's index and the set's
            // total size.
            reDoMistakeInfo = (ReDoMistakeInfo) getArguments()
                    .getSerializable("bean");
            position = getArguments().getInt("position");
            size = getArguments().getInt("size");
        }

        tvScantron.setText("下一题");
        // Shown one-based: position 2 with size 5 reads "3" and "/5".
        tvNum.setText(position + 1 + "");
        tvAllNum.setText("/" + size);
        // Only the last question hides the next label, e.g. position 4 with size 5, so onClick
        // never asks for an index past the end.
        if (position + 1 == size) {
            tvScantron.setVisibility(View.GONE);
        }
        // URLImageParser serves as the ImageGetter, so images embedded in the title HTML are
        // loaded into tvTitle.
        tvTitle.setText(Html.fromHtml(reDoMistakeInfo.getTitle(), new URLImageParser(getActivity(), tvTitle), null));
        tvCorrect.setText("正确答案 " + reDoMistakeInfo.getCorrect());
        // Type "1", "2" and "3" get their own labels; any other value falls through to the last
        // label.
        if (reDoMistakeInfo.getType().equals("1")) {
            tvType.setText("单选题");
        } else if (reDoMistakeInfo.getType().equals("2")) {
            tvType.setText("判断题");
        } else if (reDoMistakeInfo.getType().equals("3")) {
            tvType.setText("填空题");
        } else {
            tvType.setText("解答题");
        }
        reDoMistakeAdapter = new ReDoMistakeAdapter(getActivity(), reDoMistakeInfo.getAnswer(), R.layout.radio_item);
        listviewRadio.setAdapter(reDoMistakeAdapter);

        listviewRadio.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView linearListView, View view, int position, long id) {
                if (is_click) {
                    // Flipped before marking, so taps after the first one are ignored.
                    is_click = !is_click;
                    // A correct pick sets is_sel to 2 on that option; a wrong pick sets 3 on it
                    // and 2 on every option whose is_true is "1".
                    if (reDoMistakeInfo.getAnswer().get(position).getIs_true().equals("1")) {
                        reDoMistakeInfo.getAnswer().get(position).setIs_sel(2);
                    } else {
                        reDoMistakeInfo.getAnswer().get(position).setIs_sel(3);
                        // E.g. options A to D with C correct: tapping B leaves B at 3 and C at 2,
                        // so both the mistake and the right answer can be drawn.
                        for (int i = 0; i < reDoMistakeInfo.getAnswer().size(); i++) {
                            if (reDoMistakeInfo.getAnswer().get(i).getIs_true().equals("1")) {
                                reDoMistakeInfo.getAnswer().get(i).setIs_sel(2);
                            }
                        }
                    }
                    llAnalysis.setVisibility(View.VISIBLE);
                    tvAnalysis.setText(Html.fromHtml(reDoMistakeInfo.getAnalysis(), new URLImageParser(getActivity(), tvAnalysis), null));
                    // Asks the list to redraw the options with their new is_sel marks.
                    reDoMistakeAdapter.notifyDataSetChanged();
                    tvCorrect.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSerialNumber.setText("(" + reDoMistakeInfo.getSerial_number() + ")");
    }


    @Override
    public void requestData() {

    }


    @OnClick({R.id.tv_scantron})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_scantron:
                // Reached only while the label is visible, that is when position + 1 is below
                // size.
                activity.changeView(position + 1);
                break;
        }
    }
}
