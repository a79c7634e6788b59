/*
 * Syncs config without blocking the caller. start records the task and callback under its hashCode
 * and starts a SyncConfigRunner thread. That thread calls execute, which completes the same entry
 * with the FrameEvent from ConfigUpdater.update.
 */
package com.baidu.im.async;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.Task;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.net.Connection;
import com.baidu.im.request.RequestTable;
import com.baidu.im.request.notify.task.ConfigUpdater;
import com.baidu.im.sdk.IMessageCallback;

/**
 * Fetches the server's config and stores it.
 */
public class SyncConfigTask implements Task {

    private final PrefsStore session;

    private final RequestTable requests;

    public SyncConfigTask(PrefsStore session, Connection connection, RequestTable requests) {
        this.session = session;
        this.requests = requests;
    }

    @Override
    public FrameEvent start(IMessageCallback callback) {
        requests.add(hashCode(), this, callback);
        new Thread(new SyncConfigRunner(this, callback)).start();
        return new FrameEvent(ResultCode.SUCCESS);
    }

    public void execute(IMessageCallback callback) {
        // The updater's result, success or failure, is what the callback hears.
        requests.complete(hashCode(), new ConfigUpdater(session).update());
    }
}
