/*
 * Holds the current channel key in memory only, unlike the other stores, so it is not kept in the
 * preference storage.
 */
package com.baidu.im.frame.inapp;

/**
 * 通道
 * 
 */
class ChannelStore implements ChannelSource {
	final SessionManager owner;
	private String channelKey;


	ChannelStore(SessionManager owner) {
		this.owner = owner;
		this.channelKey = null;
	}


	public void reset() {
		setChannelKey(null);
	}


	@Override
	public String getChannelKey() {
		// Null is mapped to an empty string so callers never see null.
		if (channelKey == null) {
			return "";
		}
		return channelKey;
	}


	@Override
	public void setChannelKey(String channelKey) {
		this.channelKey = channelKey;
	}
}
