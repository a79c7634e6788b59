/*
 * Posts toasts to the main thread through a Handler bound to the main looper at class load, so
 * showToast may be called from any thread; each call wraps the text in a ToastTask.
 */
package com.baidu.im.frame.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.outapp.OutAppSdk;

/**
 * Toast工具，Toast统一投递到主线程显示
 */
public class ToastUtil {

    // 为true时showToastIfEnabled才显示Toast
    public static boolean toastEnabled = false;

    private static Handler handler = new Handler(Looper.getMainLooper());
    static Toast currentToast = null;
    static final Object toastLock = new Object();

    public static void showToastIfEnabled(String text) {
        if (toastEnabled) {
            try {
                // The in-app SDK's context is preferred, then the out-app SDK's; with neither
                // available nothing is shown, and any exception is logged.
                if (InAppSdk.getInstance().getContext() != null) {
                    showToast(InAppSdk.getInstance().getContext(), text);
                } else if (OutAppSdk.getInstance().getContext() != null) {
                    showToast(OutAppSdk.getInstance().getContext(), text);
                }
            } catch (Exception e) {
                LogUtils.e("ToastUtil", e);
            }
        }
    }

    public static void showToast(Context context, String text) {
        postToast(context, text, Toast.LENGTH_SHORT);
    }

    private static void postToast(Context context, String text, int duration) {
        // A null context drops the toast silently.
        if (context == null) {
            return;
        }
        handler.post(new ToastTask(text, duration, context));
    }

}
