/*
 * Callback interface for connection and login events: a client id on connect, error codes with
 * messages on failures, and status changes.
 */
package com.baidu.imc.listener;

import com.baidu.imc.type.ClientConnectStatus;
import com.baidu.imc.type.UserStatus;

public interface ClientStatusListener {
	public void onConnect(String clientId);
	public void onLoginError(int errorCode, String errorMessage);
	public void onClientConnectStatusChanged(ClientConnectStatus status);
	public void onUserStatusChanged(UserStatus userStatus);
	public void onConnectError(int errorCode, String errorMessage);

}
