/*
 * Keeps a voice message's voice content under the voice content ID and keeps the played mark in
 * the message body in step with it. setVoice writes the current played state into the body. When
 * the content can report changes, setVoice also registers this message as its listener. Later play
 * changes come back through onVoicePlayChanged, which rewrites the mark and, on the first change,
 * asks the inbox to update the stored message.
 */
package com.baidu.imc.impl.im.message;

import com.baidu.imc.IMPlusSDK;
import com.baidu.imc.impl.im.message.content.PlayedChangedListener;
import com.baidu.imc.impl.im.message.content.PlayedChangedReporter;
import com.baidu.imc.message.IMVoiceMessage;
import com.baidu.imc.message.VoiceMessage;
import com.baidu.imc.message.content.FileMessageContent;
import com.baidu.imc.message.content.VoiceMessageContent;

public class BDHiIMVoiceMessage extends BDHiIMFileMessage implements PlayedChangedListener,
        IMVoiceMessage, VoiceMessage {

    public BDHiIMVoiceMessage() {
        super();
        setMessageType(BDHI_IMMESSAGE_TYPE.VOICE);
    }

    @Override
    public VoiceMessageContent getVoice() {
        FileMessageContent voiceContent = getFileContent(BDHI_MESSAGE_CONTENT_ID.VOICE);
        if (voiceContent != null && voiceContent instanceof VoiceMessageContent) {
            return (VoiceMessageContent) voiceContent;
        }
        return null;
    }

    @Override
    public void setVoice(VoiceMessageContent voice) {
        putFileContent(BDHI_MESSAGE_CONTENT_ID.VOICE, voice);
        // reset the message body content. the voice content must not be null.
        OneMsgConverter.markVoicePlayedToIMMessage(this, ".", voice.isPlayed());
        if (voice instanceof PlayedChangedReporter) {
            ((PlayedChangedReporter) voice).setPlayChangedListener(this);
        }
    }

    @Override
    public void onVoicePlayChanged(VoiceMessageContent source, boolean first) {
        // set the body content. source must not be null.
        OneMsgConverter.markVoicePlayedToIMMessage(this, ".", source.isPlayed());
        // Only the first change triggers the inbox update; later changes just rewrite the body
        // mark.
        if (first) {
            // let the inbox update this message
            IMPlusSDK.getImpClient().getIMInbox().updateMessage(this);
        }
    }
}
