package com.baidu.imc.message;

import com.baidu.imc.message.content.VoiceMessageContent;

/**
 * A received voice message.
 */
public interface IMVoiceMessage extends IMMessage {
	public VoiceMessageContent getVoice();
}
