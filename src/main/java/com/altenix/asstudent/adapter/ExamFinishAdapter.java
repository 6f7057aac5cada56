/*
 * Builds the result grid shown after an exam: each cell shows its question number, and the item's
 * status string picks the colour scheme.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ExamFinsihInfo;

import java.util.List;

public class ExamFinishAdapter extends CommonAdapter<ExamFinsihInfo.AllBean> {


    public ExamFinishAdapter(Context context, List<ExamFinsihInfo.AllBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }



    public void convert(ViewHolder holder, final ExamFinsihInfo.AllBean item, int positon) {
        TextView tv_num = holder.getView(R.id.tv_num);
        // Numbers are 1-based, so position 0 shows "1". The size is reset to 15 on every bind
        // because the "1" branch shrinks it on recycled views.
        tv_num.setText((positon+1)+"");
        tv_num.setTextSize(15);
        // "0" gives white text on red and "2" white on green. "1" replaces the number with 待批改 at
        // size 10 on a white-green ring. Any other status keeps the number but leaves the colours
        // the reused view last had.
        if (item.getStatus().equals("0")) {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_num.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_circle_red));
        } else if (item.getStatus().equals("2")) {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_num.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_circle_green));
        } else if (item.getStatus().equals("1")) {
            tv_num.setTextSize(10);
            tv_num.setText("待批改");
            tv_num.setTextColor(mContext.getResources().getColor(R.color.tab_color));
            tv_num.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_circle_white_green));
        }


    }
}
