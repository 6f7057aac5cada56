/*
 * Shows the per-question status grid for a finished homework: each cell shows its 1-based number,
 * styled by the item's status string.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.HomeWorkFinishInfo;

import java.util.List;

public class HomeWorkFinishAdapter extends CommonAdapter<HomeWorkFinishInfo.AllBean> {


    public HomeWorkFinishAdapter(Context context, List<HomeWorkFinishInfo.AllBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }


    public void convert(ViewHolder holder, final HomeWorkFinishInfo.AllBean item, int positon) {
        TextView tv_num = holder.getView(R.id.tv_num);
        // Text and size are reset on each bind because the "1" branch replaces both on a reused
        // view; position 2 shows "3".
        tv_num.setText((positon + 1) + "");
        tv_num.setTextSize(15);
        // "1" shows 未批改 at size 10 on a white-green ring, "0" gives white on red, and "2" gives
        // white on green. Other values keep the number and whatever colours the view already had.
        if (item.getStatus().equals("1")) {
            tv_num.setText("未批改");
            tv_num.setTextSize(10);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.tab_color));
            tv_num.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_circle_white_green));
        } else if (item.getStatus().equals("0")) {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_num.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_circle_red));
        } else if (item.getStatus().equals("2")) {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_num.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_circle_green));
        }
    }

}
