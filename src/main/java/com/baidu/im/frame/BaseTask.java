package com.baidu.im.frame;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.sdk.IMessageCallback;

/**
 * A task that marks its start and its end under an id; the end goes to the callback that was
 * added to the connection under the same id, if any.
 */
public abstract class BaseTask implements Task {

    public abstract String getName();

    @Override
    public abstract FrameEvent start(IMessageCallback callback);

    protected void register(int id) {
        LogUtils.debug(getName() + " start, id=" + id);
    }

    protected void finish(int id, FrameEvent result) {
        LogUtils.debug(getName() + " end, id=" + id + ", result=" + result.getResultCode());
        InAppSdk.getInstance().getConnector().complete(id, result);
    }
}
