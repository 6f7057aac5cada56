/*
 * Shows each school binding request as one line of school, grade and class text, with a status
 * icon, label and color picked from the request's status code.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.BindSchoolInfo;

import java.util.List;

public class BindSchoolAdapter extends CommonAdapter<BindSchoolInfo.TrainingBean> {


    public BindSchoolAdapter(Context context, List<BindSchoolInfo.TrainingBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }


    public void convert(ViewHolder holder, BindSchoolInfo.TrainingBean item, int positon) {
        // The three parts are joined with no separator.
        holder.setTextViewText(R.id.tv_school_name, item.getSchool() + item.getGrade() + item.getClass_name());
        ImageView iv_status = holder.getView(R.id.iv_status);
        TextView tv_status = holder.getView(R.id.tv_status);
        // Status "1" means under review, "2" means failed and to resubmit, and "3" means approved.
        // Any other value sets nothing, so both views keep whatever this row showed before, and a
        // null status throws on equals.
        if (item.getStatus().equals("1")) {
            tv_status.setText("审核中");
            iv_status.setImageResource(R.drawable.imgv_bind_in);
            tv_status.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        } else if (item.getStatus().equals("2")) {
            tv_status.setText("审核失败,重新提交");
            iv_status.setImageResource(R.drawable.imgv_bind_failure);
            tv_status.setTextColor(mContext.getResources().getColor(R.color.text_red));
        } else if (item.getStatus().equals("3")) {
            tv_status.setText("审核通过");
            iv_status.setImageResource(R.drawable.imgv_bind_success);
            tv_status.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        }

    }
}
