package com.baidu.imc.impl.im.constant;

/**
 * Services of the IM server; getName() is the name on the wire.
 */
public enum ServiceName {
    IM_PLUS_MSG("CoreMsg");

    private final String name;

    ServiceName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
