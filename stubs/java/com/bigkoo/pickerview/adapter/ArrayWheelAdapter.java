/*
 * Stand-in for the Android-PickerView library (not served by any registry): the items of a WheelView, copied from the
 * list when built, so later changes to that list show only through a new adapter. The second constructor argument
 * is not used (the app always passes 0).
 */
package com.bigkoo.pickerview.adapter;

import java.util.ArrayList;

public class ArrayWheelAdapter<T> {

    private final ArrayList<T> items;

    public ArrayWheelAdapter(ArrayList<T> items, int length) {
        this.items = new ArrayList<>(items);
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
