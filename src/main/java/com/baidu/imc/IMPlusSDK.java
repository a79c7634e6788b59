package com.baidu.imc;

import com.baidu.imc.client.ImpClient;

/**
 * The client side's entry. It has no start of its own: what it needs comes through InAppSdk.
 */
public class IMPlusSDK {

    private static final ImpClient client = new ImpClient();

    public static ImpClient getImpClient() {
        return client;
    }
}
