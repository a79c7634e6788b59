package com.baidu.imc.message;

import com.baidu.imc.message.content.IMMessageContent;

/**
 * The custom message.
 */
public interface CustomMessage extends Message {
	
	/**
	 * Add a content to the message.
	 * 
	 * @param identifier
	 *            {@link String}: The tag of the {@link MessageContent}.
	 * @param content
	 *            {@link IMMessageContent}: The {@link MessageContent} added to
	 *            the message.
	 */
	public void addMessageContent(String identifier, IMMessageContent content);
}
