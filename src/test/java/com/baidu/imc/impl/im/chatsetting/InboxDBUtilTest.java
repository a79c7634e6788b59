/*
 * Checks that InboxDBUtil keeps one row per addressee type and id, with a later save replacing the
 * earlier one. markIneffective hides an entry from getEffectiveEntries while getByAddressee still
 * returns it, flagged. The race check asks three DB utility classes for instances under contention
 * on their class lock and verifies each user name still maps to its own cached instance.
 */
package com.baidu.imc.impl.im.chatsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.baidu.imc.impl.im.message.BDHiIMTextMessage;
import com.baidu.imc.impl.im.message.IMInboxEntryImpl;
import com.baidu.imc.impl.im.message.TestMsgs;
import com.baidu.imc.type.AddresseeType;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InboxDBUtilTest {

    /**
     * The body is the serialized last message, and getLastMessage decodes it back, so "still
     * there?" can be read from the stored entry.
     */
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
        // The two saves for bob collapse into one row, leaving bob and g1.
        assertEquals(2, db.getEffectiveEntries().size());

        IMInboxEntryImpl bob = db.getByAddressee(AddresseeType.USER, "bob");
        // The second save's unread count (2) and last text win.
        assertEquals(2, bob.getUnreadCount());
        assertEquals("still there?", ((BDHiIMTextMessage) bob.getLastMessage()).getText());

        assertTrue(db.markIneffective(AddresseeType.GROUP, "g1"));
        List<IMInboxEntryImpl> left = db.getEffectiveEntries();
        assertEquals(1, left.size());
        assertEquals("bob", left.get(0).getAddresseeID());
        assertTrue(db.getByAddressee(AddresseeType.GROUP, "g1").isIneffective());
    }

    @Test
    public void concurrentCallsForTwoUsersEachGetTheirOwnUtility() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        race(InboxDBUtil.class, id -> InboxDBUtil.getInstance(app, id));
        race(MessageDBUtil.class, id -> MessageDBUtil.getInstance(app, id));
        race(ChatSettingDBUtil.class, id -> ChatSettingDBUtil.getInstance(app, id));
    }

    // While the class lock is held, one caller asks for an uncached user and another for a
    // cached one; once it is released, each must get its own user's utility.
    private static void race(Class<?> type, Function<String, Object> getInstance) throws Exception {
        // This first call fills the cache for "cached", and the assertSame at the end depends on
        // it.
        Object cached = getInstance.apply("cached");
        AtomicReference<Object> fresh = new AtomicReference<>();
        AtomicReference<Object> again = new AtomicReference<>();
        Thread first = new Thread(() -> fresh.set(getInstance.apply("fresh")));
        Thread second = new Thread(() -> again.set(getInstance.apply("cached")));
        // Holding the class monitor leaves each thread BLOCKED inside getInstance; waitBlocked
        // confirms this before the next start, so both contend for the lock once it is released.
        synchronized (type) {
            first.start();
            waitBlocked(first);
            second.start();
            waitBlocked(second);
        }
        first.join();
        second.join();
        // fresh must be a new instance for its own user, while again must return the one cached
        // earlier.
        assertNotSame(cached, fresh.get());
        assertSame(cached, again.get());
    }

    /**
     * Polls every millisecond until the thread's state is BLOCKED; the loop has no other exit.
     */
    private static void waitBlocked(Thread thread) throws InterruptedException {
        while (thread.getState() != Thread.State.BLOCKED) {
            Thread.sleep(1);
        }
    }
}
