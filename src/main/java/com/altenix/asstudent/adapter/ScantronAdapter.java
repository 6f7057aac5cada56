/*
 * Draws the answer sheet as numbered circles, one per question, marking which questions already
 * have an answer.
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

//答题卡为空填写
public class ScantronAdapter extends CommonAdapter<SubmitWorkInfo> {

    public ScantronAdapter(Context context, List<SubmitWorkInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, SubmitWorkInfo item, int positon) {
        TextView tvNum = holder.getView(R.id.tv_num);
        // Numbers are 1-based, so position 0 shows "1".
        tvNum.setText(""+(positon+1));
        // A non-empty a_id marks the question answered with a green circle; a null or empty one
        // gives the gray circle.
        if(!TextUtils.isEmpty(item.getA_id())){
            tvNum.setBackgroundResource(R.drawable.shape_circle_green);
        }else{
            tvNum.setBackgroundResource(R.drawable.shape_circle_white_gray);
        }



    }
}
