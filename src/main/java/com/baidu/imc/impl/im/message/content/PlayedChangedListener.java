package com.baidu.imc.impl.im.message.content;

import com.baidu.imc.message.content.VoiceMessageContent;

/**
 * Hears a voice content's played flag change; first is true when it turns played.
 */
public interface PlayedChangedListener {
    public void onVoicePlayChanged(VoiceMessageContent source, boolean first);
}
