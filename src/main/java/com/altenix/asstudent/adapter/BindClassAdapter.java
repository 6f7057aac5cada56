/*
 * Lists class names for picking one, painting the row whose position equals chooseIndex in
 * tab_color and every other row in text_black. setChooseIndex only stores the index, so the color
 * changes only when rows are bound again.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.GradeClassInfo;

import java.util.List;

public class BindClassAdapter extends CommonAdapter<GradeClassInfo.ClassNameBean> {


    /**
     * -1 matches no position, so every row starts black until a choice is set.
     */
    private int chooseIndex = -1;

    public BindClassAdapter(Context context, List<GradeClassInfo.ClassNameBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }


    public void convert(ViewHolder holder, GradeClassInfo.ClassNameBean item, int positon) {
        TextView tv_content = holder.getView(R.id.tv_content);
        // The color is chosen on every bind, so a reused row loses any highlight left from its
        // last position.
        if (chooseIndex == positon) {
            tv_content.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        } else {
            tv_content.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
        tv_content.setText(item.getTitle());
    }


    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
