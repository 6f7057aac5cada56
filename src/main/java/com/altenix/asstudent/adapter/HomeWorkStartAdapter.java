/*
 * Lists the submissions for a homework, one row per student with a 1-based rank number, an avatar
 * loaded from its URL, the name and the submit time.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.HomeWorkStartInfo;

import java.util.List;

public class HomeWorkStartAdapter extends CommonAdapter<HomeWorkStartInfo> {

    public HomeWorkStartAdapter(Context context, List<HomeWorkStartInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    public void convert(ViewHolder holder, final HomeWorkStartInfo item, int positon) {
        // Numbers follow list order, so position 0 shows "1", and the time gets the 提交 suffix.
        holder.setTextViewText(R.id.tv_num,(positon+1)+"");
        holder.setImageByUrl(R.id.iv_head, item.getImg());
        holder.setTextViewText(R.id.tv_name, item.getName());
        holder.setTextViewText(R.id.tv_create_time, item.getCreate_time()+"提交");
    }
}
