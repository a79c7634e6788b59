/*
 * Voice content that keeps a played flag on top of the file content and tells the one optional
 * listener about every setPlayed call, changed or not.
 */
package com.baidu.imc.impl.im.message.content;

import com.baidu.imc.message.content.VoiceMessageContent;

/**
 * Each setPlayed is reported to the listener; first is true when the voice turns played.
 */
public class BDHiVoiceMessageContent extends BDHiFileMessageContent implements VoiceMessageContent,
        PlayedChangedReporter {

    private boolean played;
    private PlayedChangedListener listener;

    @Override
    public boolean isPlayed() {
        return played;
    }

    @Override
    public void setPlayed(boolean played) {
        // first is true only on a false-to-true change. For example, setPlayed(true) twice reports
        // true and then false, and setPlayed(false) always reports false.
        boolean first = played && !this.played;
        this.played = played;
        if (listener != null) {
            listener.onVoicePlayChanged(this, first);
        }
    }

    @Override
    public void setPlayChangedListener(PlayedChangedListener listener) {
        this.listener = listener;
    }
}
