/*
 * Stores the application context in a static field on startup and initializes Fresco before any
 * image view is used.
 */
package com.android.frame.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line runs.
        context = getApplicationContext();
        Fresco.initialize(this);
    }

    // 全局 Context, SPUtils 用它读写 SharedPreferences
    public static Context getContext() {
        return context;
    }
}
