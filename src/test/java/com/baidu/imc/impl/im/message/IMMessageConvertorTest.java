/*
 * convertMessage fills a message in place for sending: addressee and addresser, a send time equal
 * to the local clock plus the SDK time offset, a server time equal to that send time, and a new
 * client message id on each call. The transient conversion copies type, addressee, sender name and
 * content into a new BDHiIMTransientMessage with status SENDING, and returns null for a null
 * input.
 */
package com.baidu.imc.impl.im.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.IMMessageStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMMessageConvertorTest {

    @Test
    public void preparesMessagesForSending() {
        // One hour in milliseconds; since the clock is read before and after the call, the send
        // time must fall between before + 3600000 and after + 3600000.
        long delta = 3_600_000L;
        InAppSdk.getInstance().setTimeOffset(delta);
        try {
            BDHiIMTextMessage msg = new BDHiIMTextMessage();
            long before = System.currentTimeMillis();
            assertSame(msg, IMMessageConvertor.convertMessage(AddresseeType.USER, "bob", "me", msg));
            long after = System.currentTimeMillis();
            assertEquals("bob", msg.getAddresseeID());
            assertEquals("me", msg.getAddresserID());
            assertTrue(msg.getSendTime() >= before + delta && msg.getSendTime() <= after + delta);
            assertEquals(msg.getSendTime(), msg.getServerTime());
            long firstId = msg.getClientMessageID();
            IMMessageConvertor.convertMessage(AddresseeType.USER, "bob", "me", msg);
            assertNotEquals(firstId, msg.getClientMessageID());
        } finally {
            // The offset is reset in finally so the shared singleton doesn't shift the times of
            // later tests.
            InAppSdk.getInstance().setTimeOffset(0);
        }

        BDHiTransientMessage typing = new BDHiTransientMessage();
        typing.setContent("typing");
        BDHiIMTransientMessage sent = IMMessageConvertor.convertTransientMessageToIMTransientMessage(
                AddresseeType.GROUP, "g1", "me", typing);
        assertEquals(AddresseeType.GROUP, sent.getAddresseeType());
        assertEquals("g1", sent.getAddresseeID());
        assertEquals("me", sent.getAddresserName());
        assertEquals("typing", sent.getContent());
        assertEquals(IMMessageStatus.SENDING, sent.getStatus());
        // A null transient message converts to null instead of throwing.
        assertNull(IMMessageConvertor.convertTransientMessageToIMTransientMessage(AddresseeType.USER, "b", "me", null));
    }
}
