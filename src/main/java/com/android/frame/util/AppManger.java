/*
 * Singleton list of live activities, used to finish every open screen of one class or all of them
 * at once.
 */
package com.android.frame.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 Activity (BaseActivity 在 onCreate/onDestroy 中登记和移除)
 */
public class AppManger {
    private static AppManger instance;
    private List<Activity> activities = new ArrayList<>();

    public static AppManger getInstance() {
        if (instance == null) {
            instance = new AppManger();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    // 结束指定类的所有 Activity
    public void killActivity(Class<?> cls) {
        // Iterates a copy because entries are removed while looping.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void killAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clearing empties the list at once; the later removeActivity calls from onDestroy then
        // find nothing and do nothing.
        activities.clear();
    }
}
