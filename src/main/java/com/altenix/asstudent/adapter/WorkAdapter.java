/*
 * Numbers homework questions starting from 1 and colors each number's circle by whether the
 * question has an answer.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.SubmitWorkInfo;

import java.util.List;

public class WorkAdapter extends CommonAdapter<SubmitWorkInfo> {

    public WorkAdapter(Context context, List<SubmitWorkInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, SubmitWorkInfo item, int positon) {
        TextView tvNum = holder.getView(R.id.tv_num);
        // Positions start at 0, so the row at position 0 shows "1".
        tvNum.setText((positon + 1) + "");

        /**
         * a_id为空且content为null时显示灰色背景,否则显示绿色背景
         */
        if (TextUtils.isEmpty(item.getA_id()) && item.getContent() == null) {
            // An empty a_id counts as missing, but content counts as missing only when null. So an
            // empty content string still gives the green circle.
            tvNum.setBackgroundResource(R.drawable.shape_circle_white_gray);

        } else {
            tvNum.setBackgroundResource(R.drawable.shape_circle_green);

        }

    }
}
