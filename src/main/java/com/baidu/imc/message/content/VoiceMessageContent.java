package com.baidu.imc.message.content;

/**
 * A voice content; it remembers whether the voice was played.
 */
public interface VoiceMessageContent extends FileMessageContent {
	public boolean isPlayed();
	public void setPlayed(boolean played);
}
