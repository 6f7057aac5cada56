/*
 * Rebuilds all its children from the adapter on setAdapter and on each observer notification, so
 * every change redraws every row and no views are recycled. Item clicks go to an optional
 * listener, wired per child as each is added or when the listener is set.
 */
package com.android.frame.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 用 LinearLayout 显示 Adapter 的全部条目 (第 i 个子 View 即第 i 条), 可放在 ScrollView 中
 */
public class LinearListView extends LinearLayout {
    private ListAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Registered only on the current adapter; both change and invalidation rebuild every row.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaching the old adapter stops its later notifications from rebuilding this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Existing children are rewired here because setupChildren only wires clicks at build
        // time.
        for (int i = 0; i < getChildCount(); i++) {
            setItemClick(getChildAt(i), i);
        }
    }

    private void setupChildren() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // A null convertView means the adapter inflates each row anew.
            View child = mAdapter.getView(i, null, this);
            addView(child);
            setItemClick(child, i);
        }
    }

    // 只在设置了监听时接管条目点击, 以免覆盖 Adapter 自己设的点击
    private void setItemClick(final View child, final int position) {
        if (mOnItemClickListener == null) {
            return;
        }
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is built, and the id is read from the
                // adapter at click time.
                mOnItemClickListener.onItemClick(LinearListView.this, child, position, mAdapter.getItemId(position));
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }
}
