package com.baidu.imc.message;

import com.baidu.imc.message.content.IMImageMessageContent;

/**
 * A received image message: the image and its thumbnail.
 */
public interface IMImageMessage extends IMMessage {
	public IMImageMessageContent getImage();
	public IMImageMessageContent getThumbnailImage();
}
