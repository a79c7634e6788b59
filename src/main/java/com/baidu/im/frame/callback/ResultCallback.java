/*
 * Receives one FrameEvent result, as InAppSdk's heartbeat callback does.
 */
package com.baidu.im.frame.callback;

import com.baidu.im.frame.FrameEvent;

public interface ResultCallback {
    public void onResult(FrameEvent event);
}
