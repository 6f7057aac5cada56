/*
 * Shows each chapter's title in a row with a check icon. The icon's selected state mirrors the
 * chapter's selection flag, and its visibility depends on the type given at construction.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.SelKnowledgeInfo;

import java.util.List;

public class SelKnowledgeAdapter extends CommonAdapter<SelKnowledgeInfo.ChapterBean> {
    /**
     * convert calls equals on this value, so passing null to the constructor makes every row bind
     * throw. "1" hides the check icon, and any other value shows it.
     */
    private String type="";//1=去掉选择框

    public SelKnowledgeAdapter(Context context, List<SelKnowledgeInfo.ChapterBean> mList,String type, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        this.type=type;
    }

    @Override
    public void convert(ViewHolder holder, SelKnowledgeInfo.ChapterBean item, int positon) {
        TextView tvContent = holder.getView(R.id.tv_content);

        ImageView ivCheck = holder.getView(R.id.iv_check);
        // The selected state is reapplied on every bind because rows are reused. The icon only
        // reflects the flag, and nothing here changes the flag.
        if (item.getIs_selector()){
            ivCheck.setSelected(true);
        }else{
            ivCheck.setSelected(false);
        }
        tvContent.setText(item.getTitle());
        if (type.equals("1")){
            ivCheck.setVisibility(View.GONE);
        }else {
            ivCheck.setVisibility(View.VISIBLE);
        }

    }
}
