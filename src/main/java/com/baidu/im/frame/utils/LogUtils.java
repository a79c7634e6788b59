package com.baidu.im.frame.utils;

import android.content.Context;
import android.util.Log;

import com.baidu.im.frame.inapp.InAppSdk;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The SDK's log: each line goes to logcat and, once the SDK has a Context, to the log file in
 * LogFormatter's format. Never throws.
 */
public class LogUtils {

    private static final String TAG = "IMSDK";

    private static final String LOG_FILE = "imsdk.log";

    public static void debug(String msg) {
        write("D", TAG, msg);
    }

    public static void log(String msg) {
        write("I", TAG, msg);
    }

    public static void logTagged(String tag, String msg) {
        write("I", tag, msg);
    }

    public static void error(String msg) {
        write("E", TAG, msg);
    }

    public static void error(String tag, String msg) {
        write("E", tag, msg);
    }

    public static void e(String tag, Throwable t) {
        write("E", tag, Log.getStackTraceString(t));
    }

    public static void logResult(String phase, int code) {
        write("I", TAG, phase + " result=" + code);
    }

    /**
     * The file the log lines are written to, or null before the SDK has a Context.
     */
    public static File getLogFile() {
        Context context = InAppSdk.getInstance().getContext();
        return context == null ? null : new File(context.getFilesDir(), LOG_FILE);
    }

    private static synchronized void write(String level, String tag, String msg) {
        String line = LogFormatter.format(level, tag == null ? TAG : tag, msg == null ? "null" : msg);
        Log.println("E".equals(level) ? Log.ERROR : "D".equals(level) ? Log.DEBUG : Log.INFO, TAG, line);
        try {
            File file = getLogFile();
            if (file != null) {
                FileWriter writer = new FileWriter(file, true);
                writer.write(line + "\n");
                writer.close();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "log file not written", e);
        }
    }
}
