package com.baidu.im.frame;

/**
 * The outcome of a request or a notify: a result code and an optional payload (may be null).
 */
public class FrameEvent {

    private final ResultCode resultCode;

    private final byte[] data;

    public FrameEvent(ResultCode resultCode) {
        this(resultCode, null);
    }

    public FrameEvent(ResultCode resultCode, byte[] data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public byte[] getData() {
        return data;
    }
}
