package com.baidu.im.frame.inapp;

/**
 * Hears each change of the session status.
 */
public interface StatusListener {
    public void onStatusChanged(int oldStatus, int newStatus);
}
