/*
 * Fills each difficulty-choice row from its string and from three arrays picked by row position: a
 * description, an icon and a background.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;

import java.util.List;

/**
 * Each row's text, icon and background come from arrays indexed by position, so the list must hold
 * no more than four items (descriptions has only four entries).
 */
public class SelDiffcultyAdapter extends CommonAdapter<String> {
    String[] descriptions = {"基础设施，决定上层建筑", "时时巩固，才能更加扎实", "不断攀登，勇闯难关", "奥林匹克，秒变学霸"};
    /**
     * img and bg hold five entries each, one more than descriptions, so their last entries are
     * never reached while descriptions limits the row count to four.
     */
    int[] img = {R.drawable.imgv_diffcult1, R.drawable.imgv_diffcult2, R.drawable.imgv_diffcult3, R.drawable.imgv_diffcult4, R.drawable.imgv_diffcult5};
    int[] bg = {R.drawable.imgv_diffcult_bg1, R.drawable.imgv_diffcult_bg2, R.drawable.imgv_diffcult_bg3, R.drawable.imgv_diffcult_bg4, R.drawable.imgv_diffcult_bg5};

    public SelDiffcultyAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        holder.setTextViewText(R.id.tv_title, item);
        // All three lookups use the adapter position, not the item text, so the list order must
        // match the array order. For example, the third string shows the third description, the
        // third icon and the third background.
        holder.setTextViewText(R.id.tv_content, descriptions[positon]);
        ImageView ivDifficult = holder.getView(R.id.iv_difficult);
        ivDifficult.setImageResource(img[positon]);
        LinearLayout llBg = holder.getView(R.id.ll_bg);
        llBg.setBackgroundResource(bg[positon]);
    }
}
