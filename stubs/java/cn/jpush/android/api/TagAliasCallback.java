/*
 * Stand-in for the JPush client SDK (not served by any registry): result callback of
 * JPushInterface.setAliasAndTags; code 0 means success.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
