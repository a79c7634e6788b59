/*
 * Two link states, which InAppSdk.notifyConnectionState only logs.
 */
package com.baidu.im.frame;

public enum ConnectionState {
    Connected,
    Disconnected
}
