package com.baidu.imc.message;

import com.baidu.imc.message.content.IMMessageContent;

import java.util.List;

/**
 * The custom message.
 */
public interface IMCustomMessage extends IMMessage {
	
	/**
	 * Get the {@link MessageContent} list with the specified tag.
	 * 
	 * @param identifier
	 *            {@link String}: The identifier of the contents.
	 * @return The {@link MessageContent} list with the identifier.
	 */
	public List<IMMessageContent> getMessageContentList(String identifier);
	
	
	/**
	 * Get the first {@link MessageContent} with the specified tag.
	 * 
	 * @param identifier
	 *            {@link String}: The identifier of the content.
	 * @return The first {@link MessageContent} with the identifier.
	 */
	public IMMessageContent getMessageContent(String identifier);
}
