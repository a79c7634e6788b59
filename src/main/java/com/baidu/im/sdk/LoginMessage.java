package com.baidu.im.sdk;

/**
 * A user's login: an empty account id logs in as a guest.
 */
public class LoginMessage {
    private final String accountId;

    private final String token;

    public LoginMessage(String accountId, String token) {
        this.accountId = accountId;
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getToken() {
        return token;
    }
}
