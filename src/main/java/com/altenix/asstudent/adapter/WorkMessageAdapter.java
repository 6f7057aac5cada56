/*
 * Copies the title, subject, deadline, teacher and creation time of each homework message into the
 * row's text views, with a label in front of the deadline.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.WorkMessageInfo;

import java.util.List;

public class WorkMessageAdapter extends CommonAdapter<WorkMessageInfo> {
    public WorkMessageAdapter(Context context, List<WorkMessageInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, WorkMessageInfo item, int positon) {
        holder.setTextViewText(R.id.tv_work_title, item.getTitle());
        holder.setTextViewText(R.id.tv_work_subject, item.getSubject());
        // The label is added by string concatenation, so a null time shows as the label followed
        // by "null".
        holder.setTextViewText(R.id.tv_time, "截至时间：" + item.getTime());
        holder.setTextViewText(R.id.tv_teacher_name, item.getTeacher());
        holder.setTextViewText(R.id.tv_create_time, item.getCreate_time());
    }
}
