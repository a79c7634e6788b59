package com.baidu.imc.impl.im.message.content;

/**
 * The bytes of one data entry of a custom message.
 */
public class BDHiDataMessageContent extends BDHiIMessageContent {

    private final byte[] data;

    public BDHiDataMessageContent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
