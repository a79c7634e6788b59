package com.baidu.im.frame.utils;

/**
 * The listener that OfflineManager keeps for offline messages; no member is used.
 */
public interface OfflineMessageListener {
}
