/*
 * Fills each redemption-record row with the goods thumbnail loaded by URL, its name, the quantity
 * and total points under fixed labels, and a claim state.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.RecordListBean;

import java.util.List;

//兑换记录
public class RecordListAdapter extends CommonAdapter<RecordListBean> {

    public RecordListAdapter(Context context, List<RecordListBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, RecordListBean item, int positon) {
        holder.setImageByUrl(R.id.sdv_good,item.getGoods_thumb());
        holder.setTextViewText(R.id.tv_good_name,item.getGoods_name());
        holder.setTextViewText(R.id.tv_good_num,"数量："+item.getGoods_number());
        holder.setTextViewText(R.id.tv_good_integral,"总积分："+item.getGoods_score());
        // A goods_status of 1 shows "未领取" (not yet claimed); every other value shows "已领取"
        // (claimed).
        if (item.getGoods_status()==1) {
            holder.setTextViewText(R.id.tv_good_state,"未领取");
        } else {
            holder.setTextViewText(R.id.tv_good_state,"已领取");
        }
    }
}
