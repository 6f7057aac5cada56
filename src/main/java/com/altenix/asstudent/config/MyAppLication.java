/*
 * Application subclass that first runs the base class setup, then starts the push messaging
 * library and registers crash reporting once when the process starts.
 */
package com.altenix.asstudent.config;

import cn.jpush.android.api.JPushInterface;

import com.android.frame.application.BaseApplication;
import com.pgyersdk.crash.PgyCrashManager;

public class MyAppLication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.init(this);
        PgyCrashManager.register(this);
    }
}
