/*
 * Paints a list of options so the one at chooseIndex looks selected, with a green row and a white
 * letter on the tab colour. All other rows look plain gray, and no option text is set here.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.RadioInfo;

import java.util.List;

public class RadioAdapter extends CommonAdapter<RadioInfo> {

    /**
     * -1 selects nothing, so every row starts gray.
     */
    private int chooseIndex = -1;

    public RadioAdapter(Context context, List<RadioInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, RadioInfo item, int positon) {
        LinearLayout llItem = holder.getView(R.id.ll_item);
        TextView tvOption = holder.getView(R.id.tv_option);

        // Both branches set all three styles, so a rebound row never keeps an old highlight.
        if(chooseIndex == positon){
            llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_green_5));
            tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.tab_color));
            tvOption.setTextColor(Color.WHITE);
        }else {
            llItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_white_gray_5));
            tvOption.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            tvOption.setTextColor(mContext.getResources().getColor(R.color.tab_color));
        }
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    /**
     * Only stores the index; a row changes colour the next time convert binds it.
     */
    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
