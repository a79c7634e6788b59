/*
 * Resets the session synchronously in start and returns SUCCESS. Nothing is added to a request
 * table, and the callback is never invoked.
 */
package com.baidu.im.async;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.Task;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.net.Connection;
import com.baidu.im.request.RequestTable;
import com.baidu.im.sdk.IMessageCallback;

/**
 * Drops the local session; the session status falls back to 3.
 */
public class ResetSessionTask implements Task {

    public ResetSessionTask(PrefsStore session, Connection connection, RequestTable requests) {
    }

    @Override
    public FrameEvent start(IMessageCallback callback) {
        InAppSdk.getInstance().getSessionContext().resetSession();
        return new FrameEvent(ResultCode.SUCCESS);
    }
}
