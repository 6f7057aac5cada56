/*
 * Shows the options of one practice question and grades the first tap. Each option renders its
 * letter and HTML body. Tapping the letter or the body reports the option through the adapter
 * callback. setAnswerIndex then colours views found through the LinearListView given to
 * setListView and records the result in UserConfigManger.practice_list at fgt_index. setListView
 * must therefore be called before any tap.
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
import com.altenix.asstudent.bean.DoPracticeInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class PracticeRadioAdapter extends CommonAdapter<DoPracticeInfo.AnswerBean> {


    /**
     * Index into UserConfigManger.practice_list of the question this adapter serves; it stays 0
     * until setFgt_index is called.
     */
    private int fgt_index = 0;
    /**
     * -1 means no option has been chosen yet; grading runs only while it is -1.
     */
    private int answerIndex = -1;
    private LinearListView listView;
    /**
     * Second gate for grading. It is cleared on the first graded tap and is otherwise changed only
     * through setIs_click.
     */
    private boolean is_click = true;
    /**
     * The same list passed to the superclass, kept so an option's a_id can be read by position.
     */
    private List<DoPracticeInfo.AnswerBean> mList ;

    public PracticeRadioAdapter(Context context, List<DoPracticeInfo.AnswerBean> mDatas, int itemLayoutId, AdapterCallback adapterCallback) {
        super(context, mDatas, itemLayoutId, adapterCallback);

        mList = mDatas;
    }

    @Override
    public void convert(ViewHolder holder, final DoPracticeInfo.AnswerBean item, final int positon) {

        LinearLayout llItem = holder.getView(R.id.ll_item);
        TextView tvOption = holder.getView(R.id.tv_option);
        TextView tvRadio = holder.getView(R.id.tv_radio);

        tvOption.setText(item.getXuan());
        tvRadio.setText(Html.fromHtml(item.getAnswer(),new URLImageParser(mContext,tvRadio),null));
        tvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before grading, so it runs on every tap, including taps after
                // the answer is locked.
                adapterCallback.adapterInfotoActiity(item,0);
                setAnswerIndex(positon);
            }
        });

        tvRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallback.adapterInfotoActiity(item,0);
                setAnswerIndex(positon);
            }
        });
    }


    public void setListView(LinearListView listView) {
        this.listView = listView;

    }



    /**
     * Grades the option at answerIndex once: the block runs only while no answer is stored and
     * is_click is true. Child views are fetched by the same index, so the list must hold one child
     * per option in adapter order.
     */
    public void setAnswerIndex(int answerIndex) {
        if(this.answerIndex == -1 && is_click) {
            setIs_click(false);

            LinearLayout llItem = listView.getChildAt(answerIndex).findViewById(R.id.ll_item);
            TextView tvOption = listView.getChildAt(answerIndex).findViewById(R.id.tv_option);
            // A correct pick turns green and stores its a_id as is_true for this question.
            if (getItem(answerIndex).getIs_true().equals("1")) {
                llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
                tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
                tvOption.setTextColor(mContext.getResources().getColor(R.color.white));
                UserConfigManger.practice_list.get(getFgt_index()).setIs_true(mList.get(answerIndex).getA_id());
            } else {
                // A wrong pick stores its a_id as is_errors. Every correct option then turns green
                // and stores its a_id as is_true, so with several correct options the last one
                // wins, and the pick turns red. Example: A is wrong at 0 and B correct at 1;
                // tapping A sets is_errors to A's a_id and is_true to B's a_id, with B green and A
                // red.
                UserConfigManger.practice_list.get(getFgt_index()).setIs_errors(mList.get(answerIndex).getA_id());
                // highlight the correct option(s) in green
                for (int i = 0; i < getCount(); i++) {
                    if (getItem(i).getIs_true().equals("1")) {
                        LinearLayout llItem1 = listView.getChildAt(i).findViewById(R.id.ll_item);
                        TextView tvOption1 = listView.getChildAt(i).findViewById(R.id.tv_option);
                        llItem1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
                        tvOption1.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
                        tvOption1.setTextColor(mContext.getResources().getColor(R.color.white));
                        UserConfigManger.practice_list.get(getFgt_index()).setIs_true(mList.get(i).getA_id());

                    }
                }

                llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_red_5));
                tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.fbtn_red));
                tvOption.setTextColor(mContext.getResources().getColor(R.color.white));
                UserConfigManger.practice_list.get(getFgt_index()).setIs_errors(mList.get(answerIndex).getA_id());

            }
        }

        // Stored even when grading was skipped, so later taps change answerIndex without touching
        // colours or practice_list.
        this.answerIndex = answerIndex;
    }

    public boolean getIs_click() {
        return is_click;
    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }

    public int getFgt_index() {
        return fgt_index;
    }

    public void setFgt_index(int fgt_index) {
        this.fgt_index = fgt_index;
    }
}
