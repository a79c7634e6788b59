package com.baidu.imc.message;

import com.baidu.imc.message.content.VoiceMessageContent;

/**
 * A voice message being composed.
 */
public interface VoiceMessage extends Message {
	public void setVoice(VoiceMessageContent voice);
}
