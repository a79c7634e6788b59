/*
 * A message callback that reports plain success, or failure with an error code.
 */
package com.baidu.im.frame.utils;

import com.baidu.im.sdk.IMessageCallback;

public interface EmptyCallback extends IMessageCallback {
    public void onFail(int errorCode);

    public void onSuccess();
}
