/*
 * Posts itself to the main looper on start and calls the handler after 15 seconds. Because the
 * timer itself is the posted Runnable, stop removes exactly its pending posts.
 */
package com.baidu.im.frame;

import android.os.Handler;
import android.os.Looper;

/**
 * One-shot timer on the main looper: after start, onTimeout is called at most once unless stop
 * comes first.
 */
public class TimeoutTimer implements Runnable {

    /**
     * 15 seconds.
     */
    public static final long TIMEOUT_MILLIS = 15000;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final TimeoutHandler timeoutHandler;

    /**
     * Guarded by the timer's lock. run clears it before calling the handler, so a post left over
     * from a second start returns without calling it.
     */
    private boolean running = false;

    public TimeoutTimer(RequestProcessor request, TimeoutHandler timeoutHandler) {
        this.timeoutHandler = timeoutHandler;
    }

    public synchronized void start() {
        running = true;
        handler.postDelayed(this, TIMEOUT_MILLIS);
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
        }
        timeoutHandler.onTimeout();
    }
}
