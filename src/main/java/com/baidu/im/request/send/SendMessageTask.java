/*
 * Starts sending a message on a background thread and returns SUCCESS at once; the real outcome
 * reaches the caller's callback later. The task registers itself in the RequestTable under its
 * hashCode, and the ResultCallback given to MessageSender completes that same entry, which
 * dispatches onSuccess or onFail.
 */
package com.baidu.im.request.send;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.Task;
import com.baidu.im.frame.callback.ResultCallback;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.message.send.MessageSender;
import com.baidu.im.net.Connection;
import com.baidu.im.request.RequestTable;
import com.baidu.im.sdk.BinaryMessage;
import com.baidu.im.sdk.IMessageCallback;

/**
 * Sends a message in the current session through MessageSender.
 */
public class SendMessageTask implements Task {

    private final BinaryMessage message;

    private final PrefsStore session;

    private final RequestTable requests;

    public SendMessageTask(BinaryMessage message, PrefsStore session, Connection connection, RequestTable requests) {
        this.message = message;
        this.session = session;
        this.requests = requests;
    }

    @Override
    public FrameEvent start(IMessageCallback callback) {
        // Registered before the thread starts, so that a fast result always finds its entry, since
        // complete ignores an unknown handle.
        requests.add(hashCode(), this, callback);
        // Read on the caller's thread, so the send uses the session id that was current when start
        // was called.
        final String sessionId = InAppSdk.getInstance().getSessionContext().getSessionStore().getSessionId();
        final ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(FrameEvent event) {
                requests.complete(SendMessageTask.this.hashCode(), event);
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                new MessageSender(message, sessionId, session, resultCallback, null).send();
            }
        }).start();
        return new FrameEvent(ResultCode.SUCCESS);
    }
}
