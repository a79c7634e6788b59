/*
 * Gets and sets the channel key string held by the SDK.
 */
package com.baidu.im.frame.inapp;

public interface ChannelSource {
    public String getChannelKey();

    public void setChannelKey(String channelKey);
}
