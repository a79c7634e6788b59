/*
 * Names the preference entries; PrefsStore uses each constant's name() as the stored key, so
 * renaming one orphans existing values.
 */
package com.baidu.im.frame.utils;

public enum PrefKey {
    apiKey,

    appId,

    packageName,

    clientId,

    deviceId,

    deviceTypeId,

    sessionId,

    uid,

    accountId,

    token,

    createTime,

    lastHeartbeatTime, //上次心跳时间

    imConfig, /*IM配置消息*/

    notificationDisableDuration,

    notificationDisableFlag,

    sessionStatus
}
