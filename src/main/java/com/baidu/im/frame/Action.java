package com.baidu.im.frame;

/**
 * Does one piece of work at once and returns its result.
 */
public interface Action {
    public FrameEvent execute();
}
