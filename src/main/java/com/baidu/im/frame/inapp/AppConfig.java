/*
 * Exposes the app's config values (app id, api key, device id) as a ConfigSource. Each value is
 * read and written straight through to the owning SessionManager's preference storage, with no
 * local copy. The values therefore persist, and that storage must be set before any call.
 */
package com.baidu.im.frame.inapp;

import com.baidu.im.frame.utils.PrefKey;

/**
 * SDK配置信息
 *
 */
class AppConfig implements ConfigSource {
    final SessionManager owner;


    AppConfig(SessionManager owner) {
        this.owner = owner;
    }


    /**
     * Wipes the stored app, client, package, device and device type values back to zero or null;
     * the api key is left untouched.
     */
    public void reset() {
        setAppId(0);
        setClientId(0);
        setPackageName(null);
        setClientId(0);
        setDeviceId(null);
        setDeviceTypeId(0);
    }

    // ==================================================

    @Override
    public int getAppId() {
        return owner.storage.getInt(PrefKey.appId);
    }


    public void setAppId(int appId) {
        owner.storage.setInt(PrefKey.appId, appId);
    }

    // ==================================================

    @SuppressWarnings("unused")
    public void setClientId(int clientId) {
        owner.storage.setInt(PrefKey.clientId, clientId);
    }


    @SuppressWarnings("unused")
    public void setPackageName(String packageName) {
        owner.storage.setString(PrefKey.packageName, packageName);
    }

    // ==================================================

    @Override
    public String getApiKey() {
        return owner.storage.getString(PrefKey.apiKey);
    }


    public void setApiKey(String apiKey) {
        owner.storage.setString(PrefKey.apiKey, apiKey);
    }

    // ==================================================


    @Override
    public String getDeviceId() {
        return owner.storage.getString(PrefKey.deviceId);
    }


    public void setDeviceId(String deviceId) {
        owner.storage.setString(PrefKey.deviceId, deviceId);
    }


    public void setDeviceTypeId(int deviceTypeId) {
        owner.storage.setInt(PrefKey.deviceTypeId, deviceTypeId);
    }
}
