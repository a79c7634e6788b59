package com.baidu.imc.impl.im.constant;

/**
 * Methods of the message service; getName() is the name on the wire.
 */
public enum MessageAction {
    SEND("SendData");

    private final String name;

    MessageAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
