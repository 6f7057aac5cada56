/*
 * Renders each mistake-book question as a list row. A row shows a numbered type label, the
 * question body as HTML with images, a star rating, the source, and a marker that shows unless
 * jiuzheng is "1". Single-choice and true/false rows also get a nested LinearListView of lettered
 * options, fed by a fresh MistakesChildAdapter; other types hide that list. Tapping the title, the
 * row or any option opens MistakesDetailsAty with the question id and its jiuzheng flag. The
 * remove icon hands the item back to the hosting BaseActivity.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.ui.BaseActivity;
import com.android.frame.view.linearlistview.LinearListView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.MistakesInfo;
import com.altenix.asstudent.ui.mine.mistakes.MistakesDetailsAty;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.List;

public class MistakesAdapter extends CommonAdapter<MistakesInfo> {

    /**
     * Host used by the remove button. The constructor casts the context to it, so the adapter must
     * be built with a BaseActivity context or construction throws ClassCastException.
     */
    private BaseActivity activity;
    /**
     * Holds only the option adapter of the most recently bound choice row. Each such row replaces
     * it with a new instance, so it is no per-row reference.
     */
    private MistakesChildAdapter adapter;

    public MistakesAdapter(Context context, List<MistakesInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        activity = (BaseActivity) context;
    }

    @Override
    public void convert(ViewHolder holder,final MistakesInfo item, int positon) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        TextView tvType = holder.getView(R.id.tv_type);
        SimpleRatingBar ratingBar = holder.getView(R.id.rating_bar);
        TextView tvSource = holder.getView(R.id.tv_source);
        ImageView ivJiu = holder.getView(R.id.iv_jiu);
        LinearListView listview = holder.getView(R.id.listview);
        ImageView ivRemove = holder.getView(R.id.iv_remove);
        // type picks the label and whether options show: "1" is single choice, "2" true/false, "3"
        // fill-in, and anything else a worked answer. The label is the 1-based position joined to
        // the name, so position 0 of type "1" reads "1单选题". getType() must not be null.
        if(item.getType().equals("1")){
            tvType.setText((positon+1)+"单选题");
            listview.setVisibility(View.VISIBLE);
            adapter = new MistakesChildAdapter(mContext,item.getAnswer(),R.layout.radio_item);
            listview.setAdapter(adapter);
        }else if(item.getType().equals("2")){
            tvType.setText((positon+1)+"判断题");
            listview.setVisibility(View.VISIBLE);
            adapter = new MistakesChildAdapter(mContext,item.getAnswer(),R.layout.radio_item);
            listview.setAdapter(adapter);
        }else if(item.getType().equals("3")){
            tvType.setText((positon+1)+"填空题");
            listview.setVisibility(View.GONE);
        }else {
            tvType.setText((positon+1)+"解答题");
            listview.setVisibility(View.GONE);
        }

        // fromHtml is given URLImageParser as its image getter, so <img> tags in the question load
        // into tvTitle.
        tvTitle.setText(Html.fromHtml(item.getQuestion(),new URLImageParser(mContext,tvTitle),null));
        // star is a numeric string, so "3.5" gives three and a half stars. A null or non-numeric
        // value makes parseFloat throw.
        ratingBar.setRating(Float.parseFloat(item.getStar()));
        tvSource.setText("来源："+item.getSource());
        if (item.getJiuzheng().equals("1")) {
            ivJiu.setVisibility(View.GONE);
        }else{
            ivJiu.setVisibility(View.VISIBLE);
        }

        // The title, the row and the option list each launch the same detail screen with identical
        // extras, so a tap anywhere except the remove icon opens the question.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("id",item.getId());
                bundle.putString("jiuzheng",item.getJiuzheng());
                //普通跳转
                Intent intent = new Intent();
                intent.setClass(mContext, MistakesDetailsAty.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",item.getId());
                bundle.putString("jiuzheng",item.getJiuzheng());
                //普通跳转
                Intent intent = new Intent();
                intent.setClass(mContext, MistakesDetailsAty.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        listview.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id",item.getId());
                bundle.putString("jiuzheng",item.getJiuzheng());
                //普通跳转
                Intent intent = new Intent();
                intent.setClass(mContext, MistakesDetailsAty.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole item to the hosting activity with code 0; what follows is up to
                // BaseActivity.
                activity.intoActivity(item,0);
            }
        });
    }
}
