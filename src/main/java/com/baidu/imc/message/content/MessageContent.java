package com.baidu.imc.message.content;

/**
 * A content of a message being composed (setter view).
 */
public interface MessageContent {
}
