/*
 * Read-only view of the app id, api key and device id.
 */
package com.baidu.im.frame.inapp;

/**
 * 应用配置
 *
 */
public interface ConfigSource {


	public int getAppId();


	public String getApiKey();


	public String getDeviceId();
}
