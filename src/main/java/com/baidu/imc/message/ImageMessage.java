/*
 * The composing side of an image message, which takes the full image and a thumbnail as separate
 * contents.
 */
package com.baidu.imc.message;

import com.baidu.imc.message.content.ImageMessageContent;

/**
 * An image message being composed.
 */
public interface ImageMessage extends Message {
	public void setImage(ImageMessageContent image);
	public void setThumbnailImage(ImageMessageContent thumbnailImage);
}
