/*
 * Hears a failure's error code, or a success with a description and payload.
 */
package com.baidu.im.sdk;

public interface IMessageResultCallback extends IMessageCallback {
    public void onFail(int errorCode);

    public void onSuccess(String description, byte[] payload);
}
