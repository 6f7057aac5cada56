/*
 * Reads and writes a boolean login flag in the userConfig preferences, defaulting to false when it
 * was never saved.
 */
package com.android.frame.config;

import com.android.frame.util.SPUtils;

public class BaseUserManger {

    // 登录状态, 存在 userConfig 的 isLogin
    public static boolean isLogin() {
        return (Boolean) new SPUtils("userConfig").get("isLogin", false);
    }

    public static void setIsLogin(boolean isLogin) {
        new SPUtils("userConfig").put("isLogin", isLogin);
    }
}
