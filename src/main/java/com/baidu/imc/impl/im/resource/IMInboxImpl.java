package com.baidu.imc.impl.im.resource;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.imc.impl.im.chatsetting.MessageDBUtil;
import com.baidu.imc.impl.im.message.BDHiIMMessage;

/**
 * The inbox of the account logged in through InAppSdk.
 */
public class IMInboxImpl {

    /**
     * Saves the message in the account's message table.
     */
    public void updateMessage(BDHiIMMessage message) {
        InAppSdk sdk = InAppSdk.getInstance();
        MessageDBUtil.getInstance(sdk.getContext(),
                        sdk.getSessionContext().getSessionStore().getAccountId()).saveMessage(message);
    }
}
