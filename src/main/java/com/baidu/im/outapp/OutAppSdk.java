package com.baidu.im.outapp;

import android.content.Context;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.outapp.offline.OfflineManager;

/**
 * The out-app side. It needs no start of its own: it reaches the context and the connection
 * through InAppSdk, and holds the OfflineManager.
 */
public class OutAppSdk {

    private static final OutAppSdk instance = new OutAppSdk();

    private final OfflineManager offlineManager = new OfflineManager();

    public static OutAppSdk getInstance() {
        return instance;
    }

    public Context getContext() {
        return InAppSdk.getInstance().getContext();
    }

    /**
     * The channel key the connection registered.
     */
    public String getChannelKey() {
        return InAppSdk.getInstance().getSessionContext().getChannelStore().getChannelKey();
    }

    public int getSeq() {
        return InAppSdk.getInstance().getConnector().nextSeq();
    }

    public OfflineManager getOfflineManager() {
        return offlineManager;
    }
}
