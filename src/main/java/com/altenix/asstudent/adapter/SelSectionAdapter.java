/*
 * Renders a tree of sections as nested lists. Each row whose children list is non-empty builds a
 * child adapter of this same class for its embedded list and links it back through parentSon and
 * parentadapter. Tapping a selector toggles that node, copies the new state down to every
 * descendant, then walks up the parent links so each ancestor is selected only if at least one of
 * its children is. The refresh then climbs to the top adapter, the one with no parent, and calls
 * notifyDataSetChanged there so the whole tree rebinds.
 */
package com.altenix.asstudent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.util.Toolkit;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.SelSectionInfo;

import java.util.List;

public class SelSectionAdapter extends CommonAdapter<SelSectionInfo.SonBean> {
    /**
     * Holds the child adapter created by the latest bind of a row with children; each such bind
     * replaces it.
     */
    SelSectionAdapter adapter;

    /**
     * The node in the parent list whose children this adapter shows. It is null for the top-level
     * adapter and is set together with parentadapter.
     */
    private SelSectionInfo.SonBean parentSon;

    public SelSectionAdapter(Context context, List<SelSectionInfo.SonBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);

    }

    public SelSectionInfo.SonBean getParentSon() {
        return parentSon;
    }

    public void setParentSon(SelSectionInfo.SonBean parentSon) {
        this.parentSon = parentSon;
    }

    public SelSectionAdapter getParentadapter() {
        return parentadapter;
    }

    public void setParentadapter(SelSectionAdapter parentadapter) {
        this.parentadapter = parentadapter;
    }

    /**
     * A null value marks the top-level adapter, which is where notifyParentAdaper stops and
     * refreshes.
     */
    SelSectionAdapter parentadapter;//父页面adapter


    @Override
    public void convert(ViewHolder holder, final SelSectionInfo.SonBean item, int positon) {
        LinearLayout llItem = holder.getView(R.id.ll_item);
        final ImageView ivSelector = holder.getView(R.id.iv_selector);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        holder.setTextViewText(R.id.tv_title, item.getTitle());
        LinearListView listView = holder.getView(R.id.listview);
        listView.setVisibility(View.GONE);
        if (!Toolkit.listIsEmpty(item.getSon())) {
            ivArrow.setVisibility(View.VISIBLE);
            // A fresh child adapter is built on every bind, so the nested list always reflects the
            // node's current children and links.
            adapter = new SelSectionAdapter(mContext, item.getSon(), R.layout.sel_section_item);
            adapter.setParentSon(item);//传入自己实体元素的上一级实体元素
            adapter.setParentadapter(this);
            listView.setAdapter(adapter);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
        ivSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value is pushed down to all descendants first. Ancestors are then
                // recomputed, and only after that is the root refreshed, so every level redraws
                // with consistent state.
                item.setIs_selector(!item.getIs_selector());

                setSonAlchoose(item.getSon(), item.getIs_selector());
                setParentHaveChooose();
                notifyParentAdaper(SelSectionAdapter.this);


            }
        });
        if (item.getIs_selector()) {
            ivSelector.setSelected(true);
        } else {
            ivSelector.setSelected(false);
        }
        // The open state lives in the bean, so a reused row opens or closes according to its node,
        // not according to the view it reuses.
        if (item.getIs_open()) {
            listView.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.imgv_arrow_top_black);
        } else {
            listView.setVisibility(View.GONE);
            ivArrow.setImageResource(R.drawable.imgv_arrow_down_gray);
        }
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with children only expand or collapse and refresh this level alone. Rows
                // without children toggle their own selection and take the same upward path as the
                // selector, skipping the downward copy.
                if (!Toolkit.listIsEmpty(item.getSon())) {
                    item.setIs_open(!item.getIs_open());
                    notifyDataSetChanged();
                } else {
                    item.setIs_selector(!item.getIs_selector());
                    setParentHaveChooose();
                    notifyParentAdaper(SelSectionAdapter.this);
                }
            }
        });
    }


    /**
     * 通知父adaper更新
     */
    private void notifyParentAdaper(SelSectionAdapter adapter) {
        // Recurses up the parent links. For example, in a three-level tree a tap at the bottom
        // level passes over two adapters and notifies only the top one, whose rebind recreates the
        // nested adapters below it.
        if (adapter.getParentadapter() != null) {
            notifyParentAdaper(adapter.getParentadapter());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置父布局的选择状态
     */
    private void setParentHaveChooose() {
        // At the top level there is no parent node to update, so the upward walk ends here.
        if (getParentadapter() != null) {
            boolean ishaveChoose = false;
            // mDatas is this adapter's own list, meaning the tapped node and its siblings.
            for (SelSectionInfo.SonBean sonBean : mDatas) {
                if (sonBean.is_selector()) {
                    ishaveChoose = true;
                    break;
                }
            }
            // The parent node is selected if any child is and cleared only when none are. The call
            // on the parent adapter then repeats the check one level higher.
            getParentSon().setIs_selector(ishaveChoose);
            getParentadapter().setParentHaveChooose();
        } else {
            return;
        }
    }


    /**
     * 往下设置选项状态(子选项的选择状态和父选择状态一致)
     */
    void setSonAlchoose(List<SelSectionInfo.SonBean> list, boolean isSelector) {
        // A null or empty list ends the recursion.
        if (list == null || list.size() == 0) return;
        for (SelSectionInfo.SonBean sonBean : list) {
            // Children are set before the node itself, depth first, so a whole subtree ends up
            // with the same value.
            if (sonBean.getSon() != null) {
                setSonAlchoose(sonBean.getSon(), isSelector);
            }
            sonBean.setIs_selector(isSelector);
        }
    }


}
