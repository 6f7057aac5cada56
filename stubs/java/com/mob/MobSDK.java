/*
 * Stand-in for the Mob SDK core (not served by any registry): init only logs. The app key and secret are neither
 * checked nor logged.
 */
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
        Log.i("MobSDK", "init (stand-in)");
    }
}
