/*
 * Fills each notice row with the message's creation time and content text, passed through exactly
 * as the bean returns them.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.NoticeMessageInfo;

import java.util.List;

public class NoticeMessageAdapter extends CommonAdapter<NoticeMessageInfo.MessageBean> {

    public NoticeMessageAdapter(Context context, List<NoticeMessageInfo.MessageBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, NoticeMessageInfo.MessageBean item, int positon) {

        holder.setTextViewText(R.id.tv_time, item.getCreate_time());
        holder.setTextViewText(R.id.tv_content, item.getContent());

    }
}
