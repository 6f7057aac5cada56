/*
 * Renders one answer option per row for an exam question and records the student's choice. convert
 * fills the option label and the HTML answer text. It wires both views so a tap first reports the
 * item through adapterCallback and then calls setAnswerIndex. setAnswerIndex restyles rows by
 * reaching into the LinearListView given to setListView and moves the green highlight from the
 * previous choice to the new one. It also writes the chosen a_id into UserConfigManger.exam_list
 * at the slot set by setFgtIndex, so both setters must be called before the first tap.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.AdapterCallback;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ExamInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.ArrayList;
import java.util.List;

public class ExamAdapter extends CommonAdapter<ExamInfo.AnswerBean> {
    /**
     * Index into UserConfigManger.exam_list where the chosen answer's a_id is written; it defaults
     * to the first entry.
     */
    private int fgtIndex = 0;
    private int answerIndex = -1;              //item上一个点击的位置
    private LinearListView listView;
    /**
     * Holds the same list passed to the superclass, so positions used here match the rendered
     * rows.
     */
    private List<ExamInfo.AnswerBean> mList = new ArrayList<>();

    public ExamAdapter(Context context, List<ExamInfo.AnswerBean> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
        mList = mDatas;
    }

    public void convert(ViewHolder holder, final ExamInfo.AnswerBean item, final int positon) {
        LinearLayout llItem = holder.getView(R.id.ll_item);

        TextView tvOption = holder.getView(R.id.tv_option);
        tvOption.setText(item.getXuan());

        TextView tv_radio = holder.getView(R.id.tv_radio);
        // Html.fromHtml with URLImageParser lets the answer text carry img tags whose images load
        // into this TextView.
        tv_radio.setText(Html.fromHtml(item.getAnswer(), new URLImageParser(mContext, tv_radio), null));

        tvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallback.adapterInfotoActiity(item, 0);
                setAnswerIndex(positon);

            }
        });

        tv_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallback.adapterInfotoActiity(item, 0);
                setAnswerIndex(positon);

            }
        });
    }

    public LinearListView getListView() {
        return listView;
    }

    public void setListView(LinearListView listView) {
        this.listView = listView;
    }

    public int getFgtIndex() {
        return fgtIndex;
    }

    public void setFgtIndex(int fgtIndex) {
        this.fgtIndex = fgtIndex;
    }


    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(int answerIndex) {
        // -1 means nothing has been chosen yet, so there is no earlier row to reset; otherwise
        // that row goes back to the white-gray frame and gray label.
        if (this.answerIndex != -1) {
            LinearLayout llItem = listView.getChildAt(this.answerIndex).findViewById(R.id.ll_item);
            TextView tvOption = listView.getChildAt(this.answerIndex).findViewById(R.id.tv_option);
            llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_gray_5));
            tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            tvOption.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        }
        // Rows are fetched by position from listView's children, so adapter positions must match
        // child order.
        LinearLayout llItem = listView.getChildAt(answerIndex).findViewById(R.id.ll_item);
        TextView tvOption = listView.getChildAt(answerIndex).findViewById(R.id.tv_option);
        llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
        tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
        tvOption.setTextColor(mContext.getResources().getColor(R.color.white));

        // The stored index changes only after restyling, because the reset above needs the old
        // value. For example, choosing row 1 and then row 3 resets row 1, turns row 3 green and
        // stores item 3's a_id in the entry; tapping the same row twice resets it and highlights
        // it again.
        UserConfigManger.exam_list.get(getFgtIndex()).setA_id(mList.get(answerIndex).getA_id());
        this.answerIndex = answerIndex;
    }

}
