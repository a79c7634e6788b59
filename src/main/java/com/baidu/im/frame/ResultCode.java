package com.baidu.im.frame;

/**
 * Result codes that the SDK reports to the app. SUCCESS is 0 and no other code is 0.
 */
public enum ResultCode {
    SUCCESS(0),
    UNKNOWN_ERROR(1),
    SERVER_ERROR(2),
    SEND_TIME_OUT(3),
    NO_SESSION_ID_FAILURE(4),
    PARAM_ERROR(5),
    TOKEN_ERROR(6),
    UNREGISTERED_APP(7),
    INVALID_APIKEY_SECRET_KEY(8),
    SESSION_ERROR(9),
    SESSION_OTHER_ERROR(10),
    CONFIG_UPDATE_ERROR(11),
    CHANNEL_SERVER_ERROR(12),
    CHANNEL_DISPATCH_ERROR(13),
    USER_LOGOUT_NOTIFY(14),
    EMPTY_PUSH(15);

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
