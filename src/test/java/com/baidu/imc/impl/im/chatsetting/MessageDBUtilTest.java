/*
 * Tests MessageDBUtil, which stores messages converted from server protobufs by
 * OneMsgConverter.convertServerMsg in a per-user database obtained from getInstance. The checks
 * cover each content kind surviving storage, paging by server time, how user and group chats match
 * addressees, rows keyed by client message id, and soft deletion through markIneffective. Each
 * test uses its own user name, so instances and rows don't mix between tests.
 */
package com.baidu.imc.impl.im.chatsetting;

import static com.baidu.imc.impl.im.message.OneMsgConverter.convertServerMsg;
import static com.baidu.imc.impl.im.message.TestMsgs.one;
import static com.baidu.imc.impl.im.message.TestMsgs.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.imc.impl.im.message.BDHI_IMMESSAGE_TYPE;
import com.baidu.imc.impl.im.message.BDHI_MESSAGE_CONTENT_ID;
import com.baidu.imc.impl.im.message.BDHiIMCustomMessage;
import com.baidu.imc.impl.im.message.BDHiIMFileMessage;
import com.baidu.imc.impl.im.message.BDHiIMImageMessage;
import com.baidu.imc.impl.im.message.BDHiIMMessage;
import com.baidu.imc.impl.im.message.BDHiIMTextMessage;
import com.baidu.imc.impl.im.message.BDHiIMVoiceMessage;
import com.baidu.imc.impl.im.message.TestMsgs;
import com.baidu.imc.impl.im.message.content.BDHiDataMessageContent;
import com.baidu.imc.type.AddresseeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageDBUtilTest {

    private static final AddresseeType USER = AddresseeType.USER;

    private static MessageDBUtil db(String user) {
        return MessageDBUtil.getInstance(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Keeps list order, so comparing with a list checks both which messages came back and their
     * order.
     */
    private static List<Long> times(List<BDHiIMMessage> messages) {
        List<Long> times = new ArrayList<>();
        for (BDHiIMMessage m : messages) {
            times.add(m.getServerTime());
        }
        return times;
    }

    @Test
    public void storesEachKindAndPagesItBack() {
        MessageDBUtil db = db("kinds");
        db.saveMessage(convertServerMsg(text("me", "bob", 100, 1, "hi")));
        db.saveMessage(convertServerMsg(one(2, 1, "bob", "me", 200, 2, TestMsgs.image(640, 64))));
        db.saveMessage(convertServerMsg(one(3, 1, "me", "bob", 300, 3, TestMsgs.voice("http://v"))));
        db.saveMessage(convertServerMsg(one(4, 1, "bob", "me", 400, 4, TestMsgs.file("a.pdf"))));
        db.saveMessage(convertServerMsg(one(5, 1, "me", "bob", 500, 5, TestMsgs.data("card", new byte[] {1, 2}))));

        // A bound of 0 returns every message of the chat, oldest server time first.
        List<BDHiIMMessage> all = db.getMessages(USER, "bob", 0, 10);
        assertEquals(Arrays.asList(100L, 200L, 300L, 400L, 500L), times(all));
        assertEquals("hi", ((BDHiIMTextMessage) all.get(0)).getText());
        BDHiIMImageMessage image = (BDHiIMImageMessage) all.get(1);
        assertEquals(640, image.getImage().getWidth());
        assertEquals(64, image.getThumbnailImage().getWidth());
        assertEquals(9, ((BDHiIMVoiceMessage) all.get(2)).getVoice().getFileSize());
        assertEquals("a.pdf", ((BDHiIMFileMessage) all.get(3)).getFileContent(BDHI_MESSAGE_CONTENT_ID.FILE)
                .getFileName());
        BDHiIMCustomMessage custom = (BDHiIMCustomMessage) all.get(4);
        assertArrayEquals(new byte[] {1, 2}, ((BDHiDataMessageContent) custom.getMessageContent("card")).getData());

        // The text row is found both through the chat with getMessage and directly by id with
        // getMessageById.
        long textId = all.get(0).getMessageID();
        assertEquals(BDHI_IMMESSAGE_TYPE.TEXT, db.getMessage(USER, "bob", textId).getMessageType());
        assertEquals(100, db.getMessageById(textId).getServerTime());
        // After a soft delete getMessageById returns null, and getLatestMessage still gives the
        // hidden 500 row while getLastEffectiveMessage skips to 400.
        assertTrue(db.markIneffective(custom.getMessageID()));
        assertNull(db.getMessageById(custom.getMessageID()));
        assertEquals(500, db.getLatestMessage(USER, "bob").getServerTime());
        assertEquals(400, db.getLastEffectiveMessage(USER, "bob").getServerTime());
    }

    @Test
    public void pagesStrictlyBeforeTheServerTimeByNumber() {
        MessageDBUtil db = db("paging");
        // Server times 9, 100, 1000 and 20000 for the same chat.
        long[] stored = {9, 100, 1000, 20000};
        for (long time : stored) {
            db.saveMessage(convertServerMsg(text("me", "bob", time, time, "m")));
        }
        // The bound is strict: before 1000 with room for 5, only 9 and 100 qualify.
        assertEquals(Arrays.asList(9L, 100L), times(db.getMessages(USER, "bob", 1000, 5)));
        // With a limit of 2 below 20000, the two newest older messages, 100 and 1000, are taken
        // and returned oldest first, not 9 and 100.
        assertEquals(Arrays.asList(100L, 1000L), times(db.getMessages(USER, "bob", 20000, 2)));
        // A bound of 0 means no bound at all.
        assertEquals(Arrays.asList(9L, 100L, 1000L, 20000L), times(db.getMessages(USER, "bob", 0, 10)));
    }

    @Test
    public void userChatMatchesEitherSideOtherChatsTheAddresseeOnly() {
        MessageDBUtil db = db("sides");
        db.saveMessage(convertServerMsg(text("me", "bob", 1, 1, "to bob")));
        db.saveMessage(convertServerMsg(text("bob", "me", 2, 2, "from bob")));
        db.saveMessage(convertServerMsg(text("me", "carol", 3, 3, "to carol")));
        // Chat type 2 makes this a group message to g1 sent by bob.
        db.saveMessage(convertServerMsg(one(5, 2, "bob", "g1", 4, 4, TestMsgs.data("x", new byte[0]))));

        // A USER chat with bob matches both me to bob and bob to me, but a GROUP query for bob
        // finds nothing, since a group chat matches its addressee only.
        assertEquals(Arrays.asList(1L, 2L), times(db.getMessages(USER, "bob", 0, 10)));
        assertEquals(0, db.getMessages(AddresseeType.GROUP, "bob", 0, 10).size());
        assertEquals(1, db.getMessages(AddresseeType.GROUP, "g1", 0, 10).size());

        // Soft deleting by addressee hides both directions of the bob chat and leaves carol's chat
        // and the group untouched.
        assertTrue(db.markIneffectiveByAddressee(USER, "bob"));
        assertEquals(0, db.getMessages(USER, "bob", 0, 10).size());
        assertEquals(1, db.getMessages(USER, "carol", 0, 10).size());
        assertEquals(1, db.getMessages(AddresseeType.GROUP, "g1", 0, 10).size());
    }

    @Test
    public void clientMessageIdKeysTheRowAndDeletedStaysDeleted() {
        MessageDBUtil db = db("cmsg");
        // saveMessage returns the row id; saving again with the same sides and client message id 7
        // updates that row, so the id is unchanged and the text becomes "edited".
        long id = db.saveMessage(convertServerMsg(text("me", "bob", 1, 7, "first")));
        assertEquals(id, db.saveMessage(convertServerMsg(text("me", "bob", 1, 7, "edited"))));
        List<BDHiIMMessage> one = db.getMessages(USER, "bob", 0, 10);
        assertEquals(1, one.size());
        assertEquals("edited", ((BDHiIMTextMessage) one.get(0)).getText());

        // insertMessage refuses the same key with -1, but bob to me with the same client id 7 is a
        // different key and gets a new, larger row id.
        assertEquals(-1, db.insertMessage(convertServerMsg(text("me", "bob", 2, 7, "again"))));
        assertTrue(db.insertMessage(convertServerMsg(text("bob", "me", 2, 7, "reply"))) > id);

        // Once soft deleted, a save with the same key returns the same id, yet the row stays
        // hidden.
        assertTrue(db.markIneffective(id));
        assertEquals(id, db.saveMessage(convertServerMsg(text("me", "bob", 1, 7, "resent"))));
        assertNull(db.getMessageById(id));
    }
}
