/*
 * Callback contract notified once a connection is established, plus generic frame events.
 */
package com.baidu.im.frame.callback;

import com.baidu.im.frame.FrameEvent;

/**
 * 连接监听接口
 *
 * 在连接成功之后，回调onConnected函数
 */
public interface ConnectListener {
	public void onConnected();

	public void onEvent(FrameEvent event);
}
