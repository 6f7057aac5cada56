/*
 * Groups homework by class. Each row shows subject and class text and nests a LinearListView whose
 * HomeWorkChildAdapter lists that group's homework. Tapping the header area opens AllWorkAty with
 * the group's class_id.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.HomeWorkInfo;
import com.altenix.asstudent.ui.index.homework.AllWorkAty;

import java.util.List;

public class HomeWorkAdapter extends CommonAdapter<HomeWorkInfo> {
    /**
     * Overwritten on every bind, so it only refers to the child adapter of the last row bound.
     */
    HomeWorkChildAdapter adapter;

    public HomeWorkAdapter(Context context, List<HomeWorkInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    public void convert(ViewHolder holder, final HomeWorkInfo item, int positon) {
        // A new child adapter is built on each bind so the nested list shows the current item's
        // homework rather than a recycled row's.
        adapter = new HomeWorkChildAdapter(mContext, item.getHomework(), R.layout.home_work_child_item);

        RelativeLayout rlAllWork = holder.getView(R.id.rl_all_work);
        TextView tvSubject = holder.getView(R.id.tv_subject);
        TextView tvClass = holder.getView(R.id.tv_class);
        LinearListView listView = holder.getView(R.id.listview);
        listView.setAdapter(adapter);

        // School, grade and class name are joined with no separator.
        tvClass.setText(item.getSchool() + item.getGrade() + item.getClass_name());
        tvSubject.setText(item.getSubject());

        rlAllWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // AllWorkAty receives the class under the key "class_id".
                bundle.putString("class_id", item.getClass_id());
                Intent intent = new Intent();
                intent.setClass(mContext, AllWorkAty.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

}
