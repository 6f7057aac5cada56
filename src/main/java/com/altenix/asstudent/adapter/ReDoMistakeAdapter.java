/*
 * Shows the options of a question being redone, each with its HTML body and letter, coloured by
 * the option's is_sel state so the screen reflects a choice already held in the data.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ReDoMistakeInfo;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class ReDoMistakeAdapter extends CommonAdapter<ReDoMistakeInfo.AnswerBean> {

    public ReDoMistakeAdapter(Context context, List<ReDoMistakeInfo.AnswerBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, ReDoMistakeInfo.AnswerBean item, int positon) {
        LinearLayout llItem = holder.getView(R.id.ll_item);
        TextView tvOption = holder.getView(R.id.tv_option);
        TextView tvRadio = holder.getView(R.id.tv_radio);
        tvRadio.setText(Html.fromHtml(item.getAnswer(),new URLImageParser(mContext,tvRadio),null));
        tvOption.setText(item.getXuan());
        // An is_sel of 2 paints the row green and 3 paints it red. Any other value gives the
        // neutral gray look. Every branch sets the row background, the letter background and the
        // letter colour, so a row rebound with a new state never keeps the old colours.
        if(item.getIs_sel()==2){
            llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
            tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
            tvOption.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if(item.getIs_sel()==3){
            llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_red_5));
            tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.fbtn_red));
            tvOption.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_gray_5));
            tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            tvOption.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        }
    }
}
