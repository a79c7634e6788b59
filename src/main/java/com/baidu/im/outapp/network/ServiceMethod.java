package com.baidu.im.outapp.network;

/**
 * Methods of the IM server's services; name() goes on the wire.
 */
public enum ServiceMethod {
    RegChannel,
    Heartbeat,
    SendData,
    UserLogin,
    UserLogout,
    UpdateConfig,
    SetAppStatus
}
