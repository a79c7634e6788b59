package com.baidu.imc.type;

/**
 * The client's connection status as ClientStatusListener hears it. Nothing reports one yet, so
 * it has no constants.
 */
public enum ClientConnectStatus {
}
