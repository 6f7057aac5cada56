/*
 * Renders one homework entry inside a class group: title, maximum score, question count, deadline
 * and, when present, a student's name and avatar. Rows without an id hide their content block. A
 * tap on the content opens HomeWorkStartAty unless the deadline text marks the homework closed.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.HomeWorkInfo;
import com.altenix.asstudent.ui.index.homework.HomeWorkStartAty;

import java.util.List;

public class HomeWorkChildAdapter extends CommonAdapter<HomeWorkInfo.HomeworkBean> {

    public HomeWorkChildAdapter(Context context, List<HomeWorkInfo.HomeworkBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    public void convert(ViewHolder holder, final HomeWorkInfo.HomeworkBean item, int positon) {

        TextView tvWorkTitle = holder.getView(R.id.tv_work_title);
        LinearLayout llNewWork = holder.getView(R.id.ll_new_work);
        TextView tvZanque = holder.getView(R.id.tv_zanque);
        LinearLayout llStudentMsg = holder.getView(R.id.ll_student_msg);
        TextView tvStudentName = holder.getView(R.id.tv_student_name);
        SimpleDraweeView ivStudentHead = holder.getView(R.id.iv_student_head);
        TextView tvWorkNumber = holder.getView(R.id.tv_work_number);
        TextView tvFinishTime = holder.getView(R.id.tv_finish_time);

        // Texts are built by concatenation, so a score of 10 shows "最高可得10" and a work_number of 5
        // shows "共5题".
        holder.setTextViewText(R.id.tv_score, "最高可得" + item.getScore());
        tvWorkTitle.setText(item.getTitle());
        tvWorkNumber.setText("共" + item.getWork_number() + "题");
        tvFinishTime.setText(item.getCut_time() + "截止");

        //容器隐藏需要进行隐藏的itemview
        if (TextUtils.isEmpty(item.getId())) {
            // An empty or null id hides the whole block, so such a row shows no tappable content.
            llNewWork.setVisibility(View.GONE);
        } else {
            llNewWork.setVisibility(View.VISIBLE);

            // With no student name, the placeholder tvZanque shows in place of the name and avatar
            // block.
            if (TextUtils.isEmpty(item.getStudent_name())) {
                tvZanque.setVisibility(View.VISIBLE);
                llStudentMsg.setVisibility(View.GONE);
            } else {
                tvZanque.setVisibility(View.GONE);
                llStudentMsg.setVisibility(View.VISIBLE);
                tvStudentName.setText(item.getStudent_name());
                // The avatar is loaded by URI into the SimpleDraweeView.
                ivStudentHead.setImageURI(item.getStudent_img());
            }
        }

        // The listener is attached even when the block is hidden, but a GONE view receives no
        // taps.
        llNewWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact cut_time string 已截止 blocks the tap; any other value, such as a
                // date, opens the page with work_id and class_id.
                if (!item.getCut_time().equals("已截止")) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, HomeWorkStartAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", item.getId());
                    bundle.putString("class_id", item.getClass_id());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }


}
