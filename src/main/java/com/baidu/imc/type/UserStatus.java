package com.baidu.imc.type;

public enum UserStatus {
    ONLINE, OFFLINE
}
