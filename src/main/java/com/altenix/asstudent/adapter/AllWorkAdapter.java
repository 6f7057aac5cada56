/*
 * Binds one homework item to a list row, showing its title, question count, deadline text and top
 * score, plus either the assigned student's name and avatar or the tv_zanque label. Each branch
 * sets the visibility of both the student block and the label, so a reused row does not keep the
 * state from its last bind.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.AllWorkInfo;

import java.util.List;

public class AllWorkAdapter extends CommonAdapter<AllWorkInfo.HomeworkBean> {


    public AllWorkAdapter(Context context, List<AllWorkInfo.HomeworkBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }


    public void convert(ViewHolder holder, AllWorkInfo.HomeworkBean item, int positon) {
        holder.setTextViewText(R.id.tv_work_title, item.getTitle());
        holder.setTextViewText(R.id.tv_subject_number, "共" + item.getWork_number() + "题");
        // The exact value "已截止" is shown unchanged, and any other value gets "截止" appended, so
        // "周五" becomes "周五截止". A null cut time throws here, because equals is called on it.
        if (item.getCut_time().equals("已截止")) {
            holder.setTextViewText(R.id.tv_finish_time, item.getCut_time());
        } else {
            holder.setTextViewText(R.id.tv_finish_time, item.getCut_time() + "截止");
        }
        holder.setTextViewText(R.id.tv_score, "最高可得  " + item.getScore());
        LinearLayout llStudentMsg = holder.getView(R.id.ll_student_msg);
        TextView tv_zanque = holder.getView(R.id.tv_zanque);
        TextView tv_new = holder.getView(R.id.tv_new);
        // tv_new is hidden on every bind, whatever the item holds.
        tv_new.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and "" alike, and either one shows the tv_zanque label
        // instead of the student block.
        if (TextUtils.isEmpty(item.getStudent_name())) {
            llStudentMsg.setVisibility(View.GONE);
            tv_zanque.setVisibility(View.VISIBLE);
        } else {
            llStudentMsg.setVisibility(View.VISIBLE);
            tv_zanque.setVisibility(View.GONE);
            holder.setTextViewText(R.id.tv_student_name, item.getStudent_name());
            holder.setImageByUrl(R.id.iv_student_head, item.getStudent_img());
        }
    }
}
