package com.baidu.imc.client;

import com.baidu.imc.impl.im.resource.IMInboxImpl;

/**
 * The client that IMPlusSDK hands out.
 */
public class ImpClient {

    private final IMInboxImpl inbox = new IMInboxImpl();

    public IMInboxImpl getIMInbox() {
        return inbox;
    }
}
