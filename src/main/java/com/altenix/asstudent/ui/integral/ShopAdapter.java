/*
 * Fills each goods row of the shop list from a ShopBean.GoodsBean: the thumbnail loaded from its
 * URL, the name, the price, and a line with how many people have exchanged it.
 */
package com.altenix.asstudent.ui.integral;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ShopBean;

import java.util.List;

public class ShopAdapter extends CommonAdapter<ShopBean.GoodsBean>{
    public ShopAdapter(Context context, List<ShopBean.GoodsBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, ShopBean.GoodsBean item, int positon) {
        holder.setImageByUrl(R.id.iv_shop_icon,item.getThumb());
        holder.setTextViewText(R.id.tv_shop_title,item.getName());
        holder.setTextViewText(R.id.tv_shop_price,item.getPrice());
        // The count is wrapped in fixed Chinese text reading "already N people exchanged".
        holder.setTextViewText(R.id.tv_shop_count,"已有"+item.getNumber()+"人兑换");
    }
}
