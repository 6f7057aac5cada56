/*
 * Shows the answer options for a practice question and gives instant feedback on the first pick.
 * convert fills each row and routes taps on either view to adapterCallback and then to
 * setAnswerIndex. setAnswerIndex reads is_true on the items and restyles rows through the
 * LinearListView given to setListView, which must be set before any tap. After the first pick,
 * later taps still reach the callback but change no styling.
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
import com.altenix.asstudent.bean.ExerciseKindInfo;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class ExerciseKindRadioAdapter extends CommonAdapter<ExerciseKindInfo.AnswerBean> {
    /**
     * Stays -1 until the first tap; nothing in this class sets it back to -1, which locks the
     * feedback.
     */
    private int answerIndex = -1;              //item上一个点击的位置
    private LinearListView listView;
    /**
     * Second gate on the feedback; calling setIs_click(false) from outside also blocks it.
     */
    private boolean is_click = true;       //是否可点击


    public ExerciseKindRadioAdapter(Context context, List<ExerciseKindInfo.AnswerBean> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);
    }

    public void convert(ViewHolder holder, final ExerciseKindInfo.AnswerBean item, final int positon) {
        LinearLayout llItem = holder.getView(R.id.ll_item);

        TextView tvOption = holder.getView(R.id.tv_option);
        TextView tvRadio = holder.getView(R.id.tv_radio);

        tvOption.setText(item.getXuan());
        tvRadio.setText(Html.fromHtml(item.getAnswer(), new URLImageParser(mContext, tvRadio), null));


        tvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallback.adapterInfotoActiity(item, 0);
                setAnswerIndex(positon);
            }
        });

        tvRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallback.adapterInfotoActiity(item, 0);
                setAnswerIndex(positon);
            }
        });

    }

    public void setListView(LinearListView listView) {
        this.listView = listView;
    }

    public void setAnswerIndex(int answerIndex) {
        // Both gates must pass. is_click is cleared at once, so the styling runs at most once per
        // adapter instance.
        if (this.answerIndex == -1 && is_click) {
            setIs_click(false);
            LinearLayout llItem = listView.getChildAt(answerIndex).findViewById(R.id.ll_item);
            TextView tvOption = listView.getChildAt(answerIndex).findViewById(R.id.tv_option);
            // An option counts as correct when is_true equals "1".
            if (getItem(answerIndex).getIs_true().equals("1")) {
                llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
                tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
                tvOption.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                // On a wrong pick every correct row turns green first and then the picked row
                // turns red, so the right answer shows beside the mistake. For example, picking
                // row 0 when row 2 is correct leaves row 2 green and row 0 red.
                for (int i = 0; i < getCount(); i++) {
                    if (getItem(i).getIs_true().equals("1")) {
                        LinearLayout llItem1 = listView.getChildAt(i).findViewById(R.id.ll_item);
                        TextView tvOption1 = listView.getChildAt(i).findViewById(R.id.tv_option);
                        llItem1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
                        tvOption1.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
                        tvOption1.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_red_5));
                tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.fbtn_red));
                tvOption.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
        // Stored on every call, even when the styling was skipped.
        this.answerIndex = answerIndex;
    }

    public boolean getIs_click() {
        return is_click;
    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }
}
