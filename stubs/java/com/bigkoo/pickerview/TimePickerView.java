/*
 * Stand-in for the Android-PickerView library (not served by any registry): a bottom dialog with a year wheel
 * (1900-2100), a month wheel and, for YEAR_MONTH_DAY, a day wheel that follows the chosen month's length; all start
 * on today. The wheels carry the tags "year", "month" and "day". "确定" dismisses the dialog and reports the chosen
 * date (midnight; day 1 for YEAR_MONTH; a day past the month's end is cut to its last day) to the
 * OnTimeSelectListener; "取消" only dismisses it.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends Dialog {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView year;
    private final WheelView month;
    private WheelView day;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Calendar now = Calendar.getInstance();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", false), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", true), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
        year = wheel(wheels, "year", START_YEAR, END_YEAR, now.get(Calendar.YEAR) - START_YEAR);
        month = wheel(wheels, "month", 1, 12, now.get(Calendar.MONTH));
        if (type == Type.YEAR_MONTH_DAY) {
            day = wheel(wheels, "day", 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH) - 1);
            OnItemSelectedListener refresh = new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    refreshDays();
                }
            };
            year.setOnItemSelectedListener(refresh);
            month.setOnItemSelectedListener(refresh);
        }
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    private Calendar chosen(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), dayOfMonth);
        return calendar;
    }

    private void refreshDays() {
        int max = chosen(1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int selected = Math.min(day.getCurrentItem(), max - 1);
        day.setAdapter(new ArrayWheelAdapter<>(range(1, max), 0));
        day.setCurrentItem(selected);
    }

    private WheelView wheel(LinearLayout parent, String tag, int from, int to, int current) {
        WheelView wheel = new WheelView(getContext());
        wheel.setTag(tag);
        wheel.setAdapter(new ArrayWheelAdapter<>(range(from, to), 0));
        wheel.setCurrentItem(current);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    private TextView button(String text, final boolean confirm) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(confirm ? Gravity.END : Gravity.START);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirm && onTimeSelectListener != null) {
                    int max = chosen(1).getActualMaximum(Calendar.DAY_OF_MONTH);
                    int dayOfMonth = day == null ? 1 : Math.min(day.getCurrentItem() + 1, max);
                    onTimeSelectListener.onTimeSelect(chosen(dayOfMonth).getTime());
                }
            }
        });
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private static ArrayList<Integer> range(int from, int to) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
