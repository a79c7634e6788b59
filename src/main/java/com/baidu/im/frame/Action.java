package com.baidu.im.frame;

/**
 * A synchronous unit of work; execute never returns null.
 */
public interface Action {
    public FrameEvent execute();
}
