package com.baidu.im.frame.inapp;

import com.baidu.im.frame.BaseSession;
import com.baidu.im.frame.SessionListener;

/**
 * 封装会话
 * 
 */
public class InAppSession  extends BaseSession  {
	
	public InAppSession(SessionListener listener) {
		// Takes both the SDK config and the app key from the InAppEngine singleton.
		super(InAppEngine.getInstance().getSdkConfig(), InAppEngine.getInstance().getSdkConfig().getAppKey(), listener);
	}

}
