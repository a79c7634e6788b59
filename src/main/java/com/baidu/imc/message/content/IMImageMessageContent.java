package com.baidu.imc.message.content;

/**
 * The image type message.
 */
public interface IMImageMessageContent extends IMFileMessageContent {
	/**
	 * Images are file contents, so name, size and loading come from IMFileMessageContent.
	 */
	public int getWidth();
	public int getHeight();
}
