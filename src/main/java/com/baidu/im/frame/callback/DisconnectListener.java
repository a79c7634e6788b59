/*
 * Callback contract notified after a connection is closed, plus generic frame events.
 */
package com.baidu.im.frame.callback;

import com.baidu.im.frame.FrameEvent;

/**
 * 连接断开监听接口
 *
 * 在断开连接之后，回调onDisconnected函数
 */
public interface DisconnectListener {

	public void onDisconnected();

	public void onEvent(FrameEvent event);
}
