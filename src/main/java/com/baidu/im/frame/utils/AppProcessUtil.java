/*
 * Decides whether the app's own process is in the background by finding the running process whose
 * name equals the package name and reading its importance.
 */
package com.baidu.im.frame.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import java.util.List;

public class AppProcessUtil {

    /**
     * 判断当前应用程序是否处于后台
     */
    public static boolean isAppInBackground(Context context) {
        if (context != null) {
            String packageName = context.getPackageName();
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningAppProcessInfo> runningAppProcesses = am
                    .getRunningAppProcesses();
            if (null != runningAppProcesses) {
                for (RunningAppProcessInfo appProcess : runningAppProcesses) {
                    // Only the first process with a matching name is checked: foreground or
                    // visible importance counts as not in background, and any other importance
                    // counts as background.
                    if (appProcess.processName.equals(packageName)) {
                        if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                                || appProcess.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
        // A null context, a null process list or no matching process are all reported as
        // background.
        return true;
    }

}
