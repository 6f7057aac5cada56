/*
 * Lists schools by title and marks the row at chooseIndex by showing its text in the tab colour,
 * with every other row in black.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.SchoolBean;

import java.util.List;

public class SchoolAdapter extends CommonAdapter<SchoolBean> {

    /**
     * -1 means none is chosen. setChooseIndex only stores the value, so the highlight moves when
     * rows are next bound.
     */
    private int chooseIndex = -1;

    public SchoolAdapter(Context context, List<SchoolBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, SchoolBean item, int positon) {
        TextView tvContent = holder.getView(R.id.tv_content);

        // Both branches set the colour, so a rebound row drops an old highlight.
        if(chooseIndex == positon){
            tvContent.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        }else {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }

        tvContent.setText(item.getTitle());
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
