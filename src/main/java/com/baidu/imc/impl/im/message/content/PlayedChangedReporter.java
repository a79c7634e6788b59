package com.baidu.imc.impl.im.message.content;

/**
 * A voice content that reports its played changes to one listener.
 */
public interface PlayedChangedReporter {
    public void setPlayChangedListener(PlayedChangedListener listener);
}
