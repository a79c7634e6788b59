package com.baidu.im.frame.inapp;

import com.baidu.im.frame.BaseSession;
import com.baidu.im.frame.ResponseProcessor;

/**
 * 封装会话
 * 
 */
public class InAppSession  extends BaseSession  {
	
	public InAppSession(ResponseProcessor listener) {
		// Takes both the SDK config and the app key from the InAppSdk singleton.
		super(InAppSdk.getInstance().getSdkConfig(), InAppSdk.getInstance().getSdkConfig().getApiKey(), listener);
	}

}
