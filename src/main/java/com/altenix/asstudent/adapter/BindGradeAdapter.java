/*
 * Lists grades for selection and marks the chosen one by text color alone. chooseIndex starts at
 * -1, which matches no row, and storing a new value through setChooseIndex redraws nothing until
 * the adapter binds its rows again.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.GradeClassInfo;

import java.util.List;

public class BindGradeAdapter extends CommonAdapter<GradeClassInfo> {


    private int chooseIndex = -1;

    public BindGradeAdapter(Context context, List<GradeClassInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }


    public void convert(ViewHolder holder, GradeClassInfo item, int positon) {
        TextView tv_content = holder.getView(R.id.tv_content);
        // With chooseIndex 2, only the third row gets tab_color, and every other row, including
        // reused ones, is reset to text_black.
        if (chooseIndex == positon) {
            tv_content.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        } else {
            tv_content.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
        tv_content.setText(item.getGrade());
    }


    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
