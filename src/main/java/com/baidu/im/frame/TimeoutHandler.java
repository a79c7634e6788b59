/*
 * Callback that TimeoutTimer runs when its delay expires.
 */
package com.baidu.im.frame;

public interface TimeoutHandler {
    public void onTimeout();
}
