/*
 * Binds each screening-result bean to a list row: the chapter name goes into the title text, and
 * the star string picks one of five difficulty icons.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.ScreenResultBean;

import java.util.List;

public class ScreenResultAdapter extends CommonAdapter<ScreenResultBean> {

    public ScreenResultAdapter(Context context, List<ScreenResultBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, ScreenResultBean item, int positon) {

        ImageView ivDiffcult = holder.getView(R.id.iv_diffcult);
        holder.setTextViewText(R.id.tv_title,item.getChapter_name());
        // Star values "1" through "5" each select the matching icon. Any other value sets no icon,
        // so the reused ImageView keeps whatever image it last showed. A null star throws when
        // equals is called on it.
        if (item.getStar().equals("1")){
            ivDiffcult.setImageResource(R.drawable.imgv_diffcult1);
        }else if (item.getStar().equals("2")){
            ivDiffcult.setImageResource(R.drawable.imgv_diffcult2);
        }else if (item.getStar().equals("3")){
            ivDiffcult.setImageResource(R.drawable.imgv_diffcult3);
        }else if (item.getStar().equals("4")){
            ivDiffcult.setImageResource(R.drawable.imgv_diffcult4);
        }else if (item.getStar().equals("5")){
            ivDiffcult.setImageResource(R.drawable.imgv_diffcult5);
        }
    }
}
