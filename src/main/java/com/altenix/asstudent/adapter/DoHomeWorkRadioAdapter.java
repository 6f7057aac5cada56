/*
 * Shows the options of one single-choice question, where tapping an option's text or its label
 * makes that row the chosen answer. setAnswerIndex repaints child views of the attached
 * LinearListView directly instead of going through convert, so setListView must run before any
 * tap. It then writes the chosen option's a_id into UserConfigManger.work_list at index fgtIndex,
 * the entry for this question.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.DoHomeWorkInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class DoHomeWorkRadioAdapter extends CommonAdapter<DoHomeWorkInfo.QuestionBean.AnswerBean> {

    /**
     * A reference to the list is kept here so that setAnswerIndex can look up an option's a_id by
     * its position.
     */
    private List<DoHomeWorkInfo.QuestionBean.AnswerBean> mList;

    public int getFgtIndex() {
        return fgtIndex;
    }

    public void setFgtIndex(int fgtIndex) {
        this.fgtIndex = fgtIndex;
    }

    /**
     * fgtIndex selects which work_list entry receives the chosen answer, and it defaults to entry
     * 0.
     */
    private int fgtIndex = 0;

    public DoHomeWorkRadioAdapter(Context context, List<DoHomeWorkInfo.QuestionBean.AnswerBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        this.mList = mList;
    }

    private LinearListView listView;
    /**
     * -1 means no option has been chosen yet, which makes the first selection skip the reset step.
     */
    private int answerIndex = -1;

    public void convert(final ViewHolder holder, final DoHomeWorkInfo.QuestionBean.AnswerBean item, final int positon) {
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        TextView tv_option = holder.getView(R.id.tv_option);
        TextView tv_radio = holder.getView(R.id.tv_radio);
        tv_radio.setText(Html.fromHtml(item.getAnswer(), new URLImageParser(mContext, tv_radio), null));
        tv_option.setText(item.getXuan());
        // The label and the text share the same action, and positon is captured per bind, so each
        // tap selects the row it was bound for.
        tv_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerIndex(positon);
            }
        });
        tv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerIndex(positon);
            }
        });

    }

    public void setAnswerIndex(int answerIndex) {

        // The previous choice is first returned to the white and gray look. Choosing option 2 and
        // then option 0 resets child 2, then paints child 0 green.
        if (this.answerIndex != -1) {
            LinearLayout ll_item = listView.getChildAt(this.answerIndex).findViewById(R.id.ll_item);
            TextView tv_option = listView.getChildAt(this.answerIndex).findViewById(R.id.tv_option);
            ll_item.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_gray_5));
            tv_option.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            tv_option.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        }
        // The child index is taken to be the item position, and that child's background, label
        // color and text color are switched to the selected look.
        LinearLayout ll_item = listView.getChildAt(answerIndex).findViewById(R.id.ll_item);
        TextView tv_option = listView.getChildAt(answerIndex).findViewById(R.id.tv_option);
        ll_item.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
        tv_option.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
        tv_option.setTextColor(mContext.getResources().getColor(R.color.white));
        // The chosen option's a_id is recorded before answerIndex is updated, and tapping the same
        // option again just writes the same id once more.
        UserConfigManger.work_list.get(getFgtIndex()).setA_id(mList.get(answerIndex).getA_id());
        this.answerIndex = answerIndex;
    }

    public void setListView(LinearListView listView) {
        this.listView = listView;
    }

    public boolean getIs_click() {
        return is_click;
    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }

    private boolean is_click = true;

}
