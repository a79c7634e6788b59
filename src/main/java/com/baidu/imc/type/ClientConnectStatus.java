package com.baidu.imc.type;

public enum ClientConnectStatus {
    CONNECTED, DISCONNECTED
}
