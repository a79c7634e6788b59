package com.baidu.imc.impl.im.chatsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.imc.impl.im.message.BDHiIMTextMessage;
import com.baidu.imc.impl.im.message.IMInboxEntryImpl;
import com.baidu.imc.impl.im.message.TestMsgs;
import com.baidu.imc.type.AddresseeType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InboxDBUtilTest {

    private static IMInboxEntryImpl entry(AddresseeType type, String id, int unread, String lastText) {
        IMInboxEntryImpl entry = new IMInboxEntryImpl();
        entry.setAddresseeType(type);
        entry.setAddresseeID(id);
        entry.setUnreadCount(unread);
        entry.setMsgBody(TestMsgs.text(id, "me", 1, 1, lastText).toByteArray());
        return entry;
    }

    @Test
    public void keepsOneEntryPerAddressee() {
        InboxDBUtil db = InboxDBUtil.getInstance(RuntimeEnvironment.getApplication(), "inbox");
        assertTrue(db.saveEntry(entry(AddresseeType.USER, "bob", 1, "hi")));
        assertTrue(db.saveEntry(entry(AddresseeType.USER, "bob", 2, "still there?")));
        assertTrue(db.saveEntry(entry(AddresseeType.GROUP, "g1", 5, "meeting")));
        assertEquals(2, db.getEffectiveEntries().size());

        IMInboxEntryImpl bob = db.getByAddressee(AddresseeType.USER, "bob");
        assertEquals(2, bob.getUnreadCount());
        assertEquals("still there?", ((BDHiIMTextMessage) bob.getLastMessage()).getText());

        assertTrue(db.markIneffective(AddresseeType.GROUP, "g1"));
        List<IMInboxEntryImpl> left = db.getEffectiveEntries();
        assertEquals(1, left.size());
        assertEquals("bob", left.get(0).getAddresseeID());
        assertTrue(db.getByAddressee(AddresseeType.GROUP, "g1").isIneffective());
    }
}
