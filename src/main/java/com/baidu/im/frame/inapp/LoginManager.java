package com.baidu.im.frame.inapp;

/**
 * Ends the local session when the server logs the user out.
 */
public class LoginManager {

    public void onLogout() {
        InAppSdk.getInstance().getSessionContext().resetSession();
    }
}
