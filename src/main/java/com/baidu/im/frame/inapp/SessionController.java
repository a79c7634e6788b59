/*
 * Contract that drives the session flow. It holds the connection state and a numeric session
 * status, and stores the config, channel key and login session. It reacts to channel, network and
 * reconnect events and reports status changes to a listener.
 */
package com.baidu.im.frame.inapp;

import com.baidu.im.frame.ConnectionState;
import com.baidu.im.frame.utils.PrefsStore;

/**
 * 流程控制类
 * 
 */
public interface SessionController {


	public void setConnectionState(ConnectionState connectionState);


	public ConnectionState getConnectionState();


	public int getStatus();


	public SessionInfo getSessionStore();


	/**
	 * In SessionManager this supplies the storage that every other call reads, so it comes first.
	 */
	public void init(String apiKey, PrefsStore storage);


	public void saveConfig(int appId, String deviceId, int deviceTypeId);


	public void onChannelKey(String channelKey);


	public void onNetworkChanged(boolean isReconnected);


	public void resetSession();


	public void saveSession(String sessionId, String accountId,
			String token, long uid);


	public void onReconnect();


	public void destroy();


	public ConfigSource getConfigStore();


	public void setStatusListener(StatusListener statusListener);


	public ChannelSource getChannelStore();


	/**
	 * Set when heartbeats get no answer, cleared by a successful one.
	 */
	public void setConnectionLost(boolean connectionLost);
}
