package com.baidu.im.sdk;

/**
 * The root of the app's callbacks: IMessageResultCallback, ErrorOnlyCallback or EmptyCallback.
 */
public interface IMessageCallback {
}
