package com.baidu.imc.type;

/**
 * Stored in SQLite by name(). SENDING until the server has the message; SENT for every message
 * that comes from the server.
 */
public enum IMMessageStatus {
    SENDING, SENT
}
