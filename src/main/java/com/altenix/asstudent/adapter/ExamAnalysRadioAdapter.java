/*
 * Read-only counterpart used to review exam answers. Each row shows the option label and the
 * answer HTML, with images fetched through URLImageParser, and there is no click handling or
 * selection state.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ExamAnalysInfo;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class ExamAnalysRadioAdapter extends CommonAdapter<ExamAnalysInfo.AnswerBean> {

    public ExamAnalysRadioAdapter(Context context, List<ExamAnalysInfo.AnswerBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    public void convert(ViewHolder holder, final ExamAnalysInfo.AnswerBean item, final int positon) {
        LinearLayout llItem = holder.getView(R.id.ll_item);

        TextView tv_radio = holder.getView(R.id.tv_radio);
        TextView tvOption = holder.getView(R.id.tv_option);
        // The answer is parsed as HTML so that embedded images can load straight into tv_radio.
        tv_radio.setText(Html.fromHtml(item.getAnswer(), new URLImageParser(mContext, tv_radio), null));
        tvOption.setText(item.getXuan());
    }

}
