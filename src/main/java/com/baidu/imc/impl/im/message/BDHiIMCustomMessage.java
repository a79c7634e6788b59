/*
 * Groups the contents of a custom message under string identifiers, keeping identifiers in
 * first-added order; OneMsgConverter adds each Data of a body under its dataId.
 */
package com.baidu.imc.impl.im.message;

import com.baidu.imc.message.CustomMessage;
import com.baidu.imc.message.IMCustomMessage;
import com.baidu.imc.message.content.IMMessageContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A message of contents tagged by identifiers; one identifier may tag several contents.
 */
public class BDHiIMCustomMessage extends BDHiIMMessage implements IMCustomMessage, CustomMessage {

	private final Map<String, List<IMMessageContent>> contents = new LinkedHashMap<>();

	public BDHiIMCustomMessage() {
		setMessageType(BDHI_IMMESSAGE_TYPE.CUSTOM);
	}

	@Override
	public List<IMMessageContent> getMessageContentList(String identifier) {
		// Null for an unknown identifier; otherwise the live list, so changing it changes the
		// message.
		return contents.get(identifier);
	}

	@Override
	public IMMessageContent getMessageContent(String identifier) {
		List<IMMessageContent> list = contents.get(identifier);
		// The first content under the identifier, or null when none was added.
		return list == null ? null : list.get(0);
	}

	@Override
	public void addMessageContent(String identifier, IMMessageContent content) {
		// The list is made on first use: adding two contents under "a" gives one key with a list
		// of two.
		List<IMMessageContent> list = contents.get(identifier);
		if (list == null) {
			list = new ArrayList<IMMessageContent>();
			contents.put(identifier, list);
		}
		list.add(content);
	}
}
