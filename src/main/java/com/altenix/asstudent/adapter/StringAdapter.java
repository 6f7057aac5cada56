/*
 * Lists plain strings and colors the row at chooseIndex with the tab color, all other rows black.
 * The caller sets the index and must refresh the adapter for the change to show.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;

import java.util.List;

public class StringAdapter extends CommonAdapter<String> {


    /**
     * -1 matches no position, so nothing is highlighted until setChooseIndex is called.
     */
    private int chooseIndex=-1;//选中条目下标

    public StringAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        TextView tvContent=holder.getView(R.id.tv_content);
        if (chooseIndex==positon){
            tvContent.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        }else {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
        tvContent.setText(item);

    }


    public int getChooseIndex() {
        return chooseIndex;
    }

    /**
     * Only stores the index and triggers no rebind, so the caller needs notifyDataSetChanged
     * afterwards.
     */
    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
