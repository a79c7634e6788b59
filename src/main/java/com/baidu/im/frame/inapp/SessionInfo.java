/*
 * Read-only view of the current user's login session and identity.
 */
package com.baidu.im.frame.inapp;

/**
 * 当前用户的状态控制
 * 
 */
public interface SessionInfo {

	public boolean isLoggedIn();


	public String getSessionId();


	public long getUid();


	public String getAccountId();


	public String getToken();
}
