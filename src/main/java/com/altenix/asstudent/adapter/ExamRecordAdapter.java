/*
 * Lists past exam attempts, one row per record with title, time, degree and score; it only formats
 * text and adds no handlers.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ExamRecordInfo;

import java.util.List;

public class ExamRecordAdapter extends CommonAdapter<ExamRecordInfo> {


    public ExamRecordAdapter(Context context, List<ExamRecordInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    public void convert(ViewHolder holder, final ExamRecordInfo item, int positon) {
        holder.setTextViewText(R.id.tv_exam_title, item.getTest_title());
        holder.setTextViewText(R.id.tv_exam_time, item.getCreate_time());
        // Degree gets a "%" suffix and score the 分 suffix, so a degree of 80 shows "80%".
        holder.setTextViewText(R.id.tv_exam_degree, item.getDegree()+"%");
        holder.setTextViewText(R.id.tv_exam_score, item.getScore()+"分");
    }
}
