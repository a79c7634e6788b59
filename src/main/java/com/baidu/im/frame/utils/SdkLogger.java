/*
 * Forwards SDK log calls to a LogCenter, which the caller must assign to the public logCenter
 * field before initLogCenter or any logging call.
 */
package com.baidu.im.frame.utils;

import android.content.Context;

import com.baidu.hi.plugin.logcenter.LogCenter;
import com.baidu.hi.plugin.logcenter.log.FileLog;

public class SdkLogger {

    public LogCenter logCenter;
    private FileLog fileLog;

    /**
     * Initializes the log center with this class and turns on periodic and on-demand upload; a
     * null context throws RuntimeException instead.
     */
    public void initLogCenter(Context context) {
        if (null != context) {
            logCenter.initialize(context, getClass());
            logCenter.enablePeriodicUpload(true, 24, "", fileLog);
            logCenter.enableSpecificUpload(true, "");
        } else {
            throw new RuntimeException("SDKInAppLogCenter Context is null");
        }

    }

    /**
     * Writes the error both to the log center's logcat log and to the file log, skipping whichever
     * is null.
     */
    public void logErrorToAll(final String TAG, final String info) {
        if (null != logCenter.getLogcatLog()) {
            logCenter.getLogcatLog().e(TAG, info);
        }
        if (null != fileLog) {
            fileLog.e(TAG, info);
        }
    }

    public void logError(String TAG, String msg, Throwable tr) {
        logCenter.e(TAG, msg, tr);
    }

    public void logError(String tag, String msg) {
        logCenter.e(tag, msg);
    }

    public void logWarning(String tag, String msg) {
        logCenter.w(tag, msg);
    }

    public void logInfo(String tag, String msg) {
        logCenter.i(tag, msg);
    }

    public void logDebug(String tag, String msg) {
        logCenter.d(tag, msg);
    }

}
