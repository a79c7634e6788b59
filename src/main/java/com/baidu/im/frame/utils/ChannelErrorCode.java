package com.baidu.im.frame.utils;

/**
 * The channel code of a DownPacket.
 */
public enum ChannelErrorCode {
    CHANNEL_SUCCESS(0),
    CHANNEL_AUTHENTICATION_ERROR(1),
    CHANNEL_DISPATCH_ERROR(2);

    private final int code;

    ChannelErrorCode(int code) {
        this.code = code;
    }

    /**
     * null for a code that is not listed.
     */
    public static ChannelErrorCode fromCode(int code) {
        for (ChannelErrorCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
