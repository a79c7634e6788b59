package com.baidu.im.frame;

import com.baidu.im.sdk.IMessageCallback;

/**
 * A request of the app. Its hashCode is the handle that IMManager returns for it.
 */
public interface Task {
    public FrameEvent start(IMessageCallback callback);
}
