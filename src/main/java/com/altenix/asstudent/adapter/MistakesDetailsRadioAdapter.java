/*
 * Shows the options of a question on the detail screen, each with its letter (xuan) and HTML body,
 * and colours the option row by the is_true flag the data already carries.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.MistakesDetailsInfo;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class MistakesDetailsRadioAdapter extends CommonAdapter<MistakesDetailsInfo.AnswerBean> {


    public MistakesDetailsRadioAdapter(Context context, List<MistakesDetailsInfo.AnswerBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder,MistakesDetailsInfo.AnswerBean item, int positon) {
        TextView tvRadio = holder.getView(R.id.tv_radio);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        TextView tvOption = holder.getView(R.id.tv_option);
        tvOption.setText(item.getXuan());
        tvRadio.setText(Html.fromHtml(item.getAnswer(),new URLImageParser(mContext,tvRadio),null));

        // An is_true of "1" paints the row green with a white letter on the tab colour, and "3"
        // paints it red. Any other value sets no style at all, so the row keeps whatever the
        // layout or an earlier binding gave it. is_true must not be null.
        if (item.getIs_true().equals("1")) {
            llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
            tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
            tvOption.setTextColor(mContext.getResources().getColor(R.color.white));

        }


        if (item.getIs_true().equals("3")) {
            llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_red_5));
            tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.fbtn_red));
            tvOption.setTextColor(mContext.getResources().getColor(R.color.white));
        }



    }


}
