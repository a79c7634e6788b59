package com.baidu.im.frame.utils;

public class StringUtil {

    /**
     * true:  str == null || str.isEmpty()
     * false: str != null && !str.isEmpty()
     */
    public static boolean isNullOrEmpty(String str) {
        // Short-circuiting keeps isEmpty from being called on null.
        return (str == null) || str.isEmpty();
    }

}
