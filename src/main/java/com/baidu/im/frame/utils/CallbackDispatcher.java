/*
 * Routes a request's outcome to the callback interface the caller passed, checking
 * IMessageResultCallback first, then ErrorOnlyCallback, then EmptyCallback; a null callback, or
 * one of none of these types, gets no call at all.
 */
package com.baidu.im.frame.utils;

import com.baidu.im.sdk.IMessageCallback;
import com.baidu.im.sdk.IMessageResultCallback;

/**
 * 回调结果分发器
 *
 *
 */

public class CallbackDispatcher {

    /**
     * Only the IMessageResultCallback branch logs; the other two callback types receive the error
     * code without a log line.
     */
    public void dispatchFail(IMessageCallback callback, int error) {
        if (callback instanceof IMessageResultCallback) {
            LogUtils.log( "callback onFail: errorCode=" + error);
            ((IMessageResultCallback) callback).onFail(error);
        } else if (callback instanceof ErrorOnlyCallback) {
            ((ErrorOnlyCallback)callback).onError(error);
        } else if (callback instanceof EmptyCallback) {
            ((EmptyCallback)callback).onFail(error);
        }
    }

    /**
     * Only IMessageResultCallback receives the description and payload; the other two types get a
     * bare onSuccess, so those values are dropped for them.
     */
    public void dispatchSuccess(IMessageCallback callback, String description, byte[] payload) {
        if (callback instanceof IMessageResultCallback) {
            LogUtils.log( "callback onSuccess: description=" + description);
            ((IMessageResultCallback) callback).onSuccess(description, payload);
        } else if (callback instanceof ErrorOnlyCallback) {
            ((ErrorOnlyCallback)callback).onSuccess();
        } else if (callback instanceof EmptyCallback) {
            ((EmptyCallback) callback).onSuccess();
        }

    }
}
