package com.baidu.im.frame.outapp;

/**
 * The out-app service that OfflineManager.setListener takes; no member is used.
 */
public interface OutAppService {
}
