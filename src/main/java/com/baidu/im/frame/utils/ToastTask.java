/*
 * Shows a toast when run on the main thread, keeping a single toast in ToastUtil.currentToast
 * under ToastUtil.toastLock so that each new message replaces the one on screen.
 */
package com.baidu.im.frame.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 显示Toast的线程体
 */
final class ToastTask implements Runnable {
    final String text;
    final int duration;
    final Context context;

    ToastTask(String text, int duration,
            Context context) {
        this.text = text;
        this.duration = duration;
        this.context = context;
    }

    @Override
    public void run() {
        // If there's a toast already, reuse it with the new text.
        synchronized (ToastUtil.toastLock) {
            // The reused toast keeps the context it was created with; the context passed to this
            // task is used only when the first toast is made.
            if (ToastUtil.currentToast != null) {
                ToastUtil.currentToast.cancel();
                ToastUtil.currentToast.setText(text);
                ToastUtil.currentToast.setDuration(duration);
                ToastUtil.currentToast.show();
            } else {
                ToastUtil.currentToast = Toast.makeText(context, text, duration);
                ToastUtil.currentToast.show();
            }
        }
    }
}
