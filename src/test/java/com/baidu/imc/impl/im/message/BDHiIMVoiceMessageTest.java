/*
 * Marking a stored voice message as played rewrites its serialized body and saves that body to the
 * logged-in user's message database. Setting played back to false changes only the in-memory body,
 * and the stored row stays played. The SDK is initialized for the test and destroyed in finally,
 * so its singleton state doesn't carry over.
 */
package com.baidu.imc.impl.im.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.imc.impl.im.chatsetting.MessageDBUtil;
import com.baidu.imc.type.AddresseeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BDHiIMVoiceMessageTest {

    /**
     * Decodes the body bytes again, so the check reads the serialized form rather than the voice
     * object in memory.
     */
    private static boolean playedInBody(BDHiIMMessage msg) {
        return ((BDHiIMVoiceMessage) OneMsgConverter.convertServerMsg(msg.getBody())).getVoice().isPlayed();
    }

    @Test
    public void playingAStoredVoiceSavesItTheFirstTime() {
        Application app = RuntimeEnvironment.getApplication();
        InAppSdk sdk = InAppSdk.getInstance();
        sdk.initialize(app, "voice-key", null);
        try {
            // The session user "listener" is the same name the database is opened for, which is
            // how setPlayed finds this database when it saves.
            sdk.getSessionContext().saveSession("session", "listener", "token", 1);
            MessageDBUtil db = MessageDBUtil.getInstance(app, "listener");
            db.saveMessage(OneMsgConverter.convertServerMsg(TestMsgs.one(3, 1, "bob", "listener", 1, 1,
                    TestMsgs.voice("http://v"))));
            BDHiIMVoiceMessage voice = (BDHiIMVoiceMessage) db.getMessages(AddresseeType.USER, "bob", 0, 1).get(0);
            assertFalse(voice.getVoice().isPlayed());

            // The first setPlayed(true) updates both the body and the stored row.
            voice.getVoice().setPlayed(true);
            assertTrue(playedInBody(voice));
            BDHiIMVoiceMessage stored = (BDHiIMVoiceMessage) db.getMessageById(voice.getMessageID());
            assertTrue(playedInBody(stored));

            // Turning played off afterwards changes the body but not the stored row, which keeps
            // true.
            voice.getVoice().setPlayed(false);
            assertFalse(playedInBody(voice));
            assertTrue(playedInBody(db.getMessageById(voice.getMessageID())));
        } finally {
            sdk.destroy();
        }
    }
}
