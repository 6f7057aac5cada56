/*
 * Measures the grid with an AT_MOST height so large that GridView sizes itself to every row
 * instead of scrolling.
 */
package com.android.frame.view.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView 中的 GridView: 高度展开到全部内容
 */
public class GridViewForScrolview extends GridView {

    public GridViewForScrolview(Context context) {
        super(context);
    }

    public GridViewForScrolview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the size within the bits a MeasureSpec leaves beside its two mode
        // bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
