/*
 * Shows one sign-in day per row: the day text, the score with a points suffix, and a selected row
 * background when the status is "1".
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.SignInfo;

import java.util.List;

public class SignAdapter extends CommonAdapter<SignInfo.InfoBean> {

    public SignAdapter(Context context, List<SignInfo.InfoBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, SignInfo.InfoBean item, int positon) {

        RelativeLayout rlItem=holder.getView(R.id.rl_item);
        TextView tvDay=holder.getView(R.id.tv_day);
        tvDay.setText(item.getTian());
        // The score is joined by string concatenation, so a null score shows as "null" before the
        // suffix.
        holder.setTextViewText(R.id.tv_score,item.getScore()+"积分");
        // Only the exact string "1" selects the row. Any other status clears the selection, so
        // reused rows don't keep an old state. A null status throws.
        if (item.getStatus().equals("1")){
            rlItem.setSelected(true);
        }else {
            rlItem.setSelected(false);
        }
    }
}
