/*
 * Stand-in for the Pgyer crash-report SDK (not served by any registry): register only logs; no crash is reported
 * anywhere.
 */
package com.pgyersdk.crash;

import android.content.Context;
import android.util.Log;

public class PgyCrashManager {

    public static void register(Context context) {
        Log.i("PgyCrashManager", "register (stand-in, crashes are not reported)");
    }
}
