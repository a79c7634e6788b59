/*
 * Exposes an image message's full image and its thumbnail as two file contents, stored under
 * separate content IDs on the inherited file message. The message type is set to image at
 * construction. Both getters return null when nothing is stored under the ID or the stored content
 * is not image content.
 */
package com.baidu.imc.impl.im.message;

import com.baidu.imc.message.IMImageMessage;
import com.baidu.imc.message.ImageMessage;
import com.baidu.imc.message.content.FileMessageContent;
import com.baidu.imc.message.content.ImageMessageContent;

public class BDHiIMImageMessage extends BDHiIMFileMessage implements IMImageMessage, ImageMessage {

	public BDHiIMImageMessage()
	{
		super();
		setMessageType(BDHI_IMMESSAGE_TYPE.IMAGE);
	}

	@Override
	public ImageMessageContent getImage() {
		FileMessageContent imgContent = getFileContent(BDHI_MESSAGE_CONTENT_ID.IMAGE);
		// A content stored under the image ID that is not image content is reported as absent.
		if (imgContent != null && imgContent instanceof ImageMessageContent) {
			return (ImageMessageContent)imgContent;
		}
		
		return null;
	}

	@Override
	public ImageMessageContent getThumbnailImage() {
		FileMessageContent imgThumbnail = getFileContent(BDHI_MESSAGE_CONTENT_ID.THUMBNAIL);
		if (imgThumbnail != null && imgThumbnail instanceof ImageMessageContent) {
			return (ImageMessageContent)imgThumbnail;
		}	
		
		return null;
	}

	@Override
	public void setImage(ImageMessageContent imageContent) {
		putFileContent(BDHI_MESSAGE_CONTENT_ID.IMAGE, imageContent);
	}

	@Override
	public void setThumbnailImage(ImageMessageContent thumbnailImage) {
		putFileContent(BDHI_MESSAGE_CONTENT_ID.THUMBNAIL, thumbnailImage);
	}

}
