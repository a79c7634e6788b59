/*
 * Persists the login session (session id, uid, account id, token and creation time) through the
 * owning SessionManager's storage, keeping in-memory copies. Each setter writes both the field and
 * storage, and the string getters fill a null copy from storage on first read. A uid of 0 means
 * guest, Long.MAX_VALUE means no session, and any other value means a logged-in user.
 */
package com.baidu.im.frame.inapp;

import android.text.TextUtils;

import com.baidu.im.frame.utils.PrefKey;

/**
 * 内部用户登录Session信息
 * 
 */
class SessionStore implements SessionInfo {
    final SessionManager owner;

    private String sessionId;
    private long uid;
    private String accountId;
    private String token;

    @SuppressWarnings("unused")
	private long createTime;


    SessionStore(SessionManager owner) {
        this.owner = owner;
        this.sessionId = null;
        // Long.MAX_VALUE marks the absence of a user, distinct from 0 for a guest.
        this.uid = Long.MAX_VALUE;
        this.accountId = null;
        this.token = null;
        this.createTime = System.currentTimeMillis();
    }


    @Override
    public boolean isLoggedIn() {
        String sessionID = getSessionId();
        long uid = getUid();
        // Needs a non-empty session id and a real uid. For example, id "s1" with uid 42 is logged
        // in, while "s1" with uid 0 is a guest instead.
        if (!TextUtils.isEmpty(sessionID) && uid != 0 && uid != Long.MAX_VALUE) {
            return true;
        }
        return false;
    }


    public boolean isGuest() {
        String sessionID = getSessionId();
        long uid = getUid();
        if (!TextUtils.isEmpty(sessionID) && uid == 0) {
            return true;
        }
        return false;
    }

    // ==================================================

    @Override
    public String getSessionId() {
        if (sessionId == null) {
            sessionId = owner.storage.getString(PrefKey.sessionId);
        }
        return sessionId;
    }


    @Override
    public long getUid() {
        // Unlike the other getters, uid is re-read from storage on every call, so the field only
        // mirrors the last read.
        uid = owner.storage.getLong(PrefKey.uid);
        return uid;
    }


    @Override
    public String getAccountId() {
        if (accountId == null) {
            accountId = owner.storage.getString(PrefKey.accountId);
        }
        return accountId;
    }


    @Override
    public String getToken() {
        if (token == null) {
            token = owner.storage.getString(PrefKey.token);
        }
        return token;
    }


    /**
     * Each value is written to storage at once, and the creation time is reset to now.
     */
    public void save(String sessionId, String accountId, String token, long uid) {
        setSessionId(sessionId);
        setUid(uid);
        setAccountId(accountId);
        setToken(token);
        setCreateTime(System.currentTimeMillis());
    }


    /**
     * Storing Long.MAX_VALUE as uid makes both isLoggedIn and isGuest false, which
     * updateSessionStatus maps to status 4.
     */
    public void clear() {
        setSessionId(null);
        setUid(Long.MAX_VALUE);
        setAccountId(null);
        setToken(null);
        setCreateTime(System.currentTimeMillis());
    }
    // ==================================================


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        owner.storage.setString(PrefKey.sessionId, sessionId);
    }


    public void setUid(long uid) {
        this.uid = uid;
        owner.storage.setLong(PrefKey.uid, uid);
    }


    public void setAccountId(String accountId) {
        this.accountId = accountId;
        owner.storage.setString(PrefKey.accountId, accountId);
    }

    // ==================================================

    public void setToken(String token) {
        this.token = token;
        owner.storage.setString(PrefKey.token, token);
    }


    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        owner.storage.setLong(PrefKey.createTime, createTime);
    }

}
