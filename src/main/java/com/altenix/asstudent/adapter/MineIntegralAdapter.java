/*
 * Binds each points record's content, score and creation time to three text views, with no click
 * handling.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.MineIntegralInfo;

import java.util.List;

/**
 * 积分
 */
public class MineIntegralAdapter extends CommonAdapter<MineIntegralInfo.ListBean> {

    public MineIntegralAdapter(Context context, List<MineIntegralInfo.ListBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }



    public void convert(ViewHolder holder, final MineIntegralInfo.ListBean item, int positon) {
        holder.setTextViewText(R.id.tv_content,item.getContent());
        // Score goes straight to setTextViewText, so it shows exactly as the bean returns it.
        holder.setTextViewText(R.id.tv_score,item.getScore());
        holder.setTextViewText(R.id.tv_time,item.getCreate_time());
    }
}
