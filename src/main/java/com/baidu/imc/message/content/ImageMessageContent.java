/*
 * Combines IMImageMessageContent with FileMessageContent and adds setters matching its width and
 * height getters.
 */
package com.baidu.imc.message.content;

/**
 * The image type message.
 */
public interface ImageMessageContent extends IMImageMessageContent, FileMessageContent {

	public void setWidth(int width);
	public void setHeight(int height);
}
