package com.baidu.imc.message.content;

/**
 * A file content, both views.
 */
public interface FileMessageContent extends IMFileMessageContent, MessageContent {
}
