package com.baidu.im.outapp.network;

/**
 * Services of the IM server; name() goes on the wire.
 */
public enum ServiceName {
    CoreSession,
    CoreMsg
}
