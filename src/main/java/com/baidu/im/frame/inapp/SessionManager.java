/*
 * Central session state machine that owns the channel, config and session stores, which share its
 * PrefsStore, and keeps a numeric status persisted there. init must run first to attach the
 * storage. After that, channel key, network, reconnect and connection state events move the
 * status. Each real change is reported to the optional StatusListener, and connection state
 * changes are also forwarded to the InAppSdk singleton.
 */
package com.baidu.im.frame.inapp;

import com.baidu.im.frame.ConnectionState;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.frame.utils.PrefKey;
import com.baidu.im.frame.utils.PrefsStore;

public class SessionManager implements SessionController {
    private ChannelStore channelStore;
    private SessionStore sessionStore;
    private AppConfig configStore;
    /**
     * Package-visible so the stores can read and write through it; it stays null until init.
     */
    PrefsStore storage;
    private ConnectionState connectionState;
    private StatusListener statusListener = null;
    /**
     * volatile so a write from one thread is seen by reads on others.
     */
    private volatile boolean connectionLost = false;

    public SessionManager() {
        super();
        channelStore = new ChannelStore(this);
        configStore = new AppConfig(this);
        sessionStore = new SessionStore(this);
        storage = null;
        statusListener = null;
    }


    @Override
    public ConnectionState getConnectionState() {
        return connectionState;
    }


    @Override
    public void setConnectionState(ConnectionState state) {
        // Any state other than Connected drops the status to 1. Reaching Connected from a
        // different state sets it to 2, then either restarts the connector on a new thread if the
        // SDK reports connected, or clears its message callback.
        if (state != ConnectionState.Connected) {
            setStatus(1);
        } else if (connectionState != state) {
            setStatus(2);
            if (InAppSdk.getInstance().isConnected()) {
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        InAppSdk.getInstance().getConnector().reconnect();
                    }
                }).start();
            } else {
                InAppSdk.getInstance().getConnector().setMessageCallback(null);
            }
        }
        // The SDK is notified only on an actual change, so this comparison must come before the
        // field is overwritten below.
        if (connectionState != state) {
            InAppSdk.getInstance().notifyConnectionState(state);
        }
        connectionState = state;
    }


    @Override
    public int getStatus() {
        return storage.getInt(PrefKey.sessionStatus);
    }


    public void setStatus(int status) {
        // The old value is read first so the listener fires only on a real change; for example, 3
        // to 3 stores the value but notifies nobody.
        int oldStatus = getStatus();
        LogUtils.debug("Set Status ..................." + oldStatus + ">>>>>>" + status);
        storage.setInt(PrefKey.sessionStatus, status);
        if (status != oldStatus && statusListener != null) {
            statusListener.onStatusChanged(oldStatus, status);
        }
    }


    @Override
    public SessionInfo getSessionStore() {
        return sessionStore;
    }


    @Override
    public void init(String apiKey, PrefsStore storage) {
        // Assigned before anything else, since getStatus and every store read through it.
        this.storage = storage;
        String oldApiKey = configStore.getApiKey();
        // apiKey must not be null. A new key discards channel, config and session data and
        // restarts at status 1. The same key keeps all data and only drops statuses 4 to 6 back to
        // 3.
        if (!apiKey.equals(oldApiKey)) {
            channelStore.reset();
            configStore.reset();
            sessionStore.clear();
            configStore.setApiKey(apiKey);
            setStatus(1);
        } else {
            switch (getStatus()) {
                case 4:
                case 5:
                case 6:
                    setStatus(3);
                    break;
            }
        }
    }


    @Override
    public void saveConfig(int appId, String deviceId, int deviceTypeId) {
        configStore.setAppId(appId);
        configStore.setDeviceId(deviceId);
        configStore.setDeviceTypeId(deviceTypeId);
    }


    @Override
    public void onChannelKey(String channelKey) {
        channelStore.setChannelKey(channelKey);
        InAppSdk.getInstance().getConnector().refreshChannel();
        // Only status 1 advances here: with a stored app id above 0 it goes to 3, otherwise to 2.
        switch (getStatus()) {
            case 1:
                int appId = configStore.getAppId();
                if (appId > 0) {
                    setStatus(3);
                } else {
                    setStatus(2);
                }
                break;
        }
    }


    @Override
    public void onNetworkChanged(boolean isReconnected) {
        // A reconnect wipes the session; otherwise the status is recomputed from the stored
        // session.
        if (isReconnected) {
            resetSession();
        } else {
            updateSessionStatus();
        }
    }


    @Override
    public void resetSession() {
        // Session data is cleared even when the status lies outside 4 to 6 and so stays unchanged.
        sessionStore.clear();
        switch (getStatus()) {
            case 4:
            case 5:
            case 6:
                setStatus(3);
                break;
            default:
                break;
        }
    }


    public void updateSessionStatus() {
        // 6: 已登录, 5: 游客, 4: 无会话
        if (sessionStore.isLoggedIn()) {
            // Login is checked before guest; a cleared session, whose uid is Long.MAX_VALUE, lands
            // on 4.
            setStatus(6);
        } else if (sessionStore.isGuest()) {
            setStatus(5);
        } else {
            setStatus(4);
        }

    }


    @Override
    public void saveSession(String sessionId, String accountId, String token, long uid) {
        sessionStore.save(sessionId, accountId, token, uid);
    }


    @Override
    public void onReconnect() {
        resetSession();
    }


    @Override
    public void destroy() {
        setStatus(3);
    }


    @Override
    public ConfigSource getConfigStore() {
        return configStore;
    }


    @Override
    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }


    @Override
    public ChannelSource getChannelStore() {
        return channelStore;
    }


    @Override
    public void setConnectionLost(boolean connectionLost) {
        this.connectionLost = connectionLost;
    }


    public boolean isConnectionLost() {
        return connectionLost;
    }

}
