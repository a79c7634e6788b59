/*
 * OneMsgConverter sets the text from the body's first Text; it stays null otherwise.
 */
package com.baidu.imc.impl.im.message;

public class BDHiIMTextMessage extends BDHiIMMessage {

	private String text;

	public BDHiIMTextMessage() {
		setMessageType(BDHI_IMMESSAGE_TYPE.TEXT);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
