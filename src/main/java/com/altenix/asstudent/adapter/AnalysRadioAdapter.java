/*
 * Shows a read-only list of answer options for a mistake analysis, each row holding the option
 * label from getXuan and the answer body rendered from HTML.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.MistakeAnalysInfo;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class AnalysRadioAdapter extends CommonAdapter<MistakeAnalysInfo.AnswerBean> {


    public AnalysRadioAdapter(Context context, List<MistakeAnalysInfo.AnswerBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }


    public void convert(ViewHolder holder, MistakeAnalysInfo.AnswerBean item, int positon) {
        TextView tv_radio = holder.getView(R.id.tv_radio);
        // The answer is parsed as HTML, and a new URLImageParser bound to this TextView handles
        // any images it references.
        tv_radio.setText(Html.fromHtml(item.getAnswer(), new URLImageParser(mContext, tv_radio), null));
        holder.setTextViewText(R.id.tv_option, item.getXuan());
    }
}
