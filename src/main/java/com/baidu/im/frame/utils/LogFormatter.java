/*
 * Builds a log line as [yyyy-MM-dd HH:mm:ss][level][tag]content from the current time; a null
 * level, tag or content yields null instead.
 */
package com.baidu.im.frame.utils;

import java.util.Date;
import java.util.Locale;

/**
 * 专用于Log的日志的格式
 *
 *
 */

public class LogFormatter {
    protected static String format(String level, String tag, String content) {
        if (level == null || tag == null || content == null) {
            return null;
        }

        Date now = new Date();
        return String.format(Locale.getDefault(),"[%tF %tT][%s][%s]%s", now, now, level, tag, content);
    }
}
