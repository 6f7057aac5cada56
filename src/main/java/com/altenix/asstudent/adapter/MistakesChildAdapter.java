/*
 * Binds one option of a mistake-book choice question: a letter chosen from its position and the
 * option body rendered from HTML with images.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.MistakesInfo;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class MistakesChildAdapter extends CommonAdapter<MistakesInfo.AnswerBean> {

    public MistakesChildAdapter(Context context, List<MistakesInfo.AnswerBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, MistakesInfo.AnswerBean item, int positon) {
        TextView tvRadio = holder.getView(R.id.tv_radio);
        TextView tvOption = holder.getView(R.id.tv_option);
        // Only positions 0 to 3 get the letters A to D. A fifth or later option leaves tv_option
        // as the layout or an earlier binding left it.
        if (positon == 0) {
            tvOption.setText("A");
        } else if (positon == 1) {
            tvOption.setText("B");
        } else if (positon == 2) {
            tvOption.setText("C");
        } else if (positon == 3) {
            tvOption.setText("D");
        }

        tvRadio.setText(Html.fromHtml(item.getAnswer(),new URLImageParser(mContext,tvRadio),null));
    }
}
