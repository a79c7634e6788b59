/*
 * Wraps three SharedPreferences files: a caller-named one for the PrefKey values, "seq" for the
 * device token and channel key, and "apikey" for the appId. initialize must run with a non-null
 * context before anything is stored; until then the getters return an empty string, zero or false,
 * and the PrefKey setters write nothing. Each setter writes one key and commits synchronously,
 * returning the result of commit.
 */
package com.baidu.im.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK中Prefs数据存取工具
 */
public class PrefsStore {

    private SharedPreferences prefs;

    /**
     * 序列号相关
     */
    private SharedPreferences seqPrefs;

    private SharedPreferences apiKeyPrefs = null;

    private int reserved = 0;

    private Context context = null;

    public void initialize(Context context, final String prefsName) {
        if (context == null) {
            return;
        }
        this.context = context;
        // Each file is opened only once per instance; a later initialize call updates the context
        // but keeps the files already opened. MODE_PRIVATE is 0 and MODE_MULTI_PROCESS is 4, so
        // their sum equals their bitwise OR.
        if (prefsName != null && prefs == null) {
            prefs = context.getSharedPreferences(prefsName,
                    Context.MODE_PRIVATE + Context.MODE_MULTI_PROCESS);
        }
        if (seqPrefs == null) {
            seqPrefs = context.getSharedPreferences("seq",
                    Context.MODE_PRIVATE + Context.MODE_MULTI_PROCESS);
        }

        // 独立存储apiKey相关内容信息
        if (apiKeyPrefs == null) {
            apiKeyPrefs = context.getSharedPreferences("apikey",
                    Context.MODE_PRIVATE + Context.MODE_MULTI_PROCESS);
        }
    }

    /**
     * Only the two device-token methods lock on this instance; the PrefKey accessors do not.
     */
    public synchronized String getDeviceToken() {
        if (seqPrefs != null) {
            return seqPrefs.getString("deviceToken", "");
        }
        return "";
    }

    public synchronized void setDeviceToken(String deviceToken) {
        if (seqPrefs != null) {
            SharedPreferences.Editor editor = seqPrefs.edit();
            editor.putString("deviceToken", deviceToken);
            editor.commit();
        }
    }

    public synchronized String getChannelkey() {
        if (seqPrefs != null) {
            return seqPrefs.getString("channelkey", "");
        }
        return "";
    }

    public boolean setString(PrefKey key, String value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // Null is stored as an empty string, so getString cannot tell a stored null from an
            // unset key.
            if (value == null) {
                value = "";
            }
            editor.putString(key.name(), value);
            return editor.commit();
        }
        return false;
    }

    public boolean setLong(PrefKey key, long value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key.name(), value);
            return editor.commit();
        }
        return false;
    }

    public boolean setInt(PrefKey key, int value) {
        // appId is written to the apikey file rather than to prefs, so it is read back only
        // through getInt; this branch requires initialize to have run.
        if (key == PrefKey.appId) {
            // appId存入apiKeyPrefs
            SharedPreferences.Editor editor = apiKeyPrefs.edit();
            editor.putInt(key.name(), value);
            return editor.commit();
        } else if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key.name(), value);
            return editor.commit();
        }
        return false;
    }

    public boolean setBoolean(PrefKey key, boolean value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key.name(), value);
            return editor.commit();
        }
        return false;
    }

    public String getString(PrefKey key) {
        if (prefs != null) {
            return prefs.getString(key.name(), "");
        }
        return "";
    }

    public long getLong(PrefKey key) {
        if (prefs != null) {
            return prefs.getLong(key.name(), 0);
        }
        return 0;
    }

    public boolean getBoolean(PrefKey key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(PrefKey key, boolean defValue) {
        if (prefs != null) {
            return prefs.getBoolean(key.name(), defValue);
        }
        // Without prefs the result is false, whatever defValue is.
        return false;
    }

    public int getInt(PrefKey key) {
        return getInt(key, 0);
    }

    public int getInt(PrefKey key, int defValue) {
        // appId is read from the apikey file to match setInt; if that file is not open, the lookup
        // falls through to prefs.
        if (key == PrefKey.appId && apiKeyPrefs != null) {
            // 获取appId，则从apiKeyPrefs获取
            return apiKeyPrefs.getInt(key.name(), defValue);
        } else if (prefs != null) {
            return prefs.getInt(key.name(), defValue);
        }
        // With neither file open the result is 0, whatever defValue is.
        return 0;
    }

}
