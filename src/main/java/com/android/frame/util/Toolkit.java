/*
 * Null-safe emptiness checks for lists and strings, plus a mobile-number pattern check.
 */
package com.android.frame.util;

import java.util.List;

public class Toolkit {

    // null 也算空
    public static boolean listIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty.
        return str == null || str.trim().length() == 0;
    }

    // 11 位, 1 开头的手机号
    public static boolean isMobile(String mobile) {
        // The second digit must also be 3 to 9.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }
}
