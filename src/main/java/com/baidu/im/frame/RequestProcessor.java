package com.baidu.im.frame;

/**
 * Builds and sends one request. SUCCESS means the packet went out; the final result comes later.
 */
public interface RequestProcessor {
    public FrameEvent send();
}
