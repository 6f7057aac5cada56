/*
 * Draws the practice answer sheet as numbered circles coloured by each question's result:
 * ungraded, right or wrong.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.PracticeBean;

import java.util.List;

//答题卡为空填写
public class ScantronPracticeAdapter extends CommonAdapter<PracticeBean> {

    public ScantronPracticeAdapter(Context context, List<PracticeBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, PracticeBean item, int positon) {
        TextView tvNum = holder.getView(R.id.tv_num);
        tvNum.setText(""+(positon+1));
        // A null or empty is_true means not yet graded, so the circle is gray. Once is_true is
        // set, an empty is_errors means right (green) and a set one means wrong (red). A wrong
        // pick in PracticeRadioAdapter also sets is_true, so that first test alone cannot separate
        // right from wrong.
        if (TextUtils.isEmpty(item.getIs_true())) {
            tvNum.setBackgroundResource(R.drawable.shape_circle_white_gray);
        } else {
            if (TextUtils.isEmpty(item.getIs_errors())) {
                tvNum.setBackgroundResource(R.drawable.shape_circle_green);
            }else{
                tvNum.setBackgroundResource(R.drawable.shape_circle_red);
            }
        }
    }
}
