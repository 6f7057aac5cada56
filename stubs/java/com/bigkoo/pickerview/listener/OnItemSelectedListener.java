/*
 * Stand-in for the Android-PickerView library (not served by any registry): called when the user picks a row of a
 * WheelView (not when the code calls setCurrentItem).
 */
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
