package com.baidu.im.frame;

/**
 * Hears when a request starts and, once, when it ends.
 */
public interface ProcessorListener {
    public void onProcessStart(String name);

    public void onProcessEnd(String name, int seq, FrameEvent event);
}
