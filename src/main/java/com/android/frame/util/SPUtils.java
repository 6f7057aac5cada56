/*
 * Wraps one private SharedPreferences file; put picks the typed setter from the value's runtime
 * class and get picks the getter from the default's class, so a key must be read with a default of
 * the type it was written with.
 */
package com.android.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.frame.application.BaseApplication;

/**
 * SharedPreferences 读写; 按值的类型存取
 */
public class SPUtils {
    private SharedPreferences sp;

    public SPUtils(String fileName) {
        sp = BaseApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString; a null value goes to putString(key, null),
            // which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    // 按默认值的类型读取
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String or null default lands here; reading a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }
}
