/*
 * Keeps the IM config as one JSON string in the preferences. save writes {timestamp, groups:
 * {name: configJson}}, and getTimestamp reads back only the timestamp.
 */
package com.baidu.im.frame.utils;

import com.baidu.im.frame.pb.ObjConfigGroup;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The IM config kept in the preferences (PrefKey.imConfig): the server's timestamp and each
 * group's config JSON by group name.
 */
public class LocalConfig {

    /**
     * 0 when no config is stored.
     */
    public static long getTimestamp() {
        String stored = PrefsManager.getInstance().getStore().getString(PrefKey.imConfig);
        try {
            // An empty stored string means nothing was saved. Text with no long "timestamp" raises
            // JSONException and also yields 0.
            return stored.isEmpty() ? 0 : new JSONObject(stored).getLong("timestamp");
        } catch (JSONException e) {
            LogUtils.e("LocalConfig", e);
            return 0;
        }
    }

    public static boolean save(PrefsStore store, long timestamp, List<ObjConfigGroup.ConfigGroup> groups) {
        try {
            JSONObject config = new JSONObject();
            JSONObject json = new JSONObject();
            for (ObjConfigGroup.ConfigGroup group : groups) {
                // Groups with the same name overwrite each other, so the last one in the list
                // wins.
                json.put(group.getGroupName(), group.getConfigJson());
            }
            config.put("timestamp", timestamp);
            config.put("groups", json);
            // The store's own result is returned, so false can also mean the store refused the
            // write.
            return store.setString(PrefKey.imConfig, config.toString());
        } catch (JSONException e) {
            LogUtils.e("LocalConfig", e);
            return false;
        }
    }
}
