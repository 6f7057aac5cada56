/*
 * Stand-in for the JPush client SDK (not served by any registry): no push service is contacted. init only logs, and
 * setAliasAndTags logs the alias and tags and reports success (code 0) to the callback at once.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPush";

    public static void init(Context context) {
        Log.i(TAG, "init (stand-in, no push service)");
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        Log.i(TAG, "setAliasAndTags alias=" + alias + " tags=" + tags);
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
