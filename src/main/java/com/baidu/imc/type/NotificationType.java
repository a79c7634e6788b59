package com.baidu.imc.type;

/**
 * Stored in SQLite by name(); ChatSetting maps them to the protocol's receive modes 1, 2, 3.
 */
public enum NotificationType {
    RECEIVE_NOTIFICATION, RECEIVE_MESSAGE_ONLY, BLOCK_MESSAGE
}
