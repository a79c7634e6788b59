package com.baidu.imc.impl.im.message;

import com.baidu.imc.message.TransientMessage;

/**
 * A transient message being composed: its content only.
 */
public class BDHiTransientMessage implements TransientMessage {

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
