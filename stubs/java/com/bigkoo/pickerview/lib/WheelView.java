/*
 * Stand-in for the Android-PickerView library (not served by any registry): a ListView that lists the adapter's
 * items, one centred row each, with the current row in dark text and the others grey. A tap on a row (or, in a
 * test, performItemClick(null, index, index)) makes it current and calls the OnItemSelectedListener;
 * setCurrentItem(index) makes a row current and scrolls to it without calling the listener.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends ListView {

    private ArrayWheelAdapter<?> adapter;
    private int current;
    // Named in full: inside a ListView the simple name means AdapterView.OnItemSelectedListener.
    private com.bigkoo.pickerview.listener.OnItemSelectedListener onItemSelectedListener;

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getItemsCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            row.setPadding(0, pad, 0, pad);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setText(String.valueOf(getItem(position)));
            row.setTextColor(position == current ? 0xFF333333 : 0xFFAAAAAA);
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setAdapter(rows);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCurrentItem(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        if (current >= rows.getCount()) {
            current = 0;
        }
        rows.notifyDataSetChanged();
    }

    public void setCurrentItem(int index) {
        current = index;
        rows.notifyDataSetChanged();
        setSelection(index);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(com.bigkoo.pickerview.listener.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
