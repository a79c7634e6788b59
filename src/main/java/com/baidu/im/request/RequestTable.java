package com.baidu.im.request;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.Task;
import com.baidu.im.frame.utils.CallbackDispatcher;
import com.baidu.im.sdk.IMessageCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The callbacks of the requests that have not ended, by handle (the task's hashCode).
 */
public class RequestTable {

    private final Map<Integer, PendingRequest> requests = new HashMap<Integer, PendingRequest>();

    private final CallbackDispatcher dispatcher = new CallbackDispatcher();

    public synchronized void add(int seq, Task task, IMessageCallback callback) {
        PendingRequest request = new PendingRequest(this);
        request.task = task;
        request.callback = callback;
        requests.put(seq, request);
    }

    /**
     * Ends the request: SUCCESS, and a logout notify with its cause, go to onSuccess with the
     * code's name and the payload; any other code goes to onFail. An unknown seq is ignored.
     */
    public void complete(int seq, FrameEvent event) {
        PendingRequest request;
        synchronized (this) {
            request = requests.remove(seq);
        }
        if (request == null) {
            return;
        }
        ResultCode code = event.getResultCode();
        if (code == ResultCode.SUCCESS || code == ResultCode.USER_LOGOUT_NOTIFY) {
            dispatcher.dispatchSuccess(request.callback, code.name(), event.getData());
        } else {
            dispatcher.dispatchFail(request.callback, code.getCode());
        }
    }

    /**
     * The request's callback will not be called.
     */
    public synchronized void cancel(int seq) {
        requests.remove(seq);
    }

    /**
     * Cancels every request that is still pending.
     */
    public synchronized void cancelPending() {
        Iterator<PendingRequest> iterator = requests.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().state == 0) {
                iterator.remove();
            }
        }
    }

    public synchronized void clear() {
        requests.clear();
    }
}
