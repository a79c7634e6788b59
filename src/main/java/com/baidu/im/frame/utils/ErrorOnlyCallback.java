/*
 * A message callback that reports plain success, or an error code through onError.
 */
package com.baidu.im.frame.utils;

import com.baidu.im.sdk.IMessageCallback;

public interface ErrorOnlyCallback extends IMessageCallback {
    public void onError(int errorCode);

    public void onSuccess();
}
