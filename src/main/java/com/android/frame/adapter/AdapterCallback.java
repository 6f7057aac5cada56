/*
 * Lets an adapter pass an item and an int event code to its screen.
 */
package com.android.frame.adapter;

/**
 * Adapter 把条目事件交给界面
 */
public interface AdapterCallback {
    void adapterInfotoActiity(Object info, int what);
}
