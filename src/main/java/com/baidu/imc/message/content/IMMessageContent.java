package com.baidu.imc.message.content;

/**
 * A content of a received message (read view).
 */
public interface IMMessageContent {
}
