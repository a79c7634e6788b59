package com.baidu.im.frame.utils;

import android.content.Context;

/**
 * Holds the SDK's one PrefsStore.
 */
public class PrefsManager {

    private static final PrefsManager instance = new PrefsManager();

    private PrefsStore store = new PrefsStore();

    public static PrefsManager getInstance() {
        return instance;
    }

    /**
     * Opens a new store over the app's preferences.
     */
    public void initialize(Context context, String prefsName) {
        PrefsStore newStore = new PrefsStore();
        newStore.initialize(context, prefsName);
        store = newStore;
    }

    public PrefsStore getStore() {
        return store;
    }
}
