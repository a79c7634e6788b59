package com.baidu.imc.impl.im.message;

import com.baidu.imc.message.content.FileMessageContent;

import java.util.EnumMap;
import java.util.Map;

/**
 * A message whose contents are files, one per slot. A plain file message uses the FILE slot.
 */
public class BDHiIMFileMessage extends BDHiIMMessage {

	private final Map<BDHI_MESSAGE_CONTENT_ID, FileMessageContent> contents =
			new EnumMap<>(BDHI_MESSAGE_CONTENT_ID.class);

	public BDHiIMFileMessage() {
		setMessageType(BDHI_IMMESSAGE_TYPE.FILE);
	}

	public FileMessageContent getFileContent(BDHI_MESSAGE_CONTENT_ID id) {
		return contents.get(id);
	}

	protected void putFileContent(BDHI_MESSAGE_CONTENT_ID id, FileMessageContent content) {
		contents.put(id, content);
	}
}
