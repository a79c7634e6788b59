package com.baidu.im.frame.outapp;

import com.baidu.im.frame.BaseSession;
import com.baidu.im.frame.ResponseProcessor;
import com.baidu.im.frame.inapp.InAppSdk;

/**
 * The out-app side's sender: one request over the SDK's one connection, like InAppSession.
 */
public class OutAppTransport extends BaseSession {

    public OutAppTransport(ResponseProcessor listener) {
        super(InAppSdk.getInstance().getSdkConfig(), InAppSdk.getInstance().getSdkConfig().getApiKey(), listener);
    }
}
