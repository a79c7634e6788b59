/*
 * Exercises the util package. It builds conversation keys and parses them back into inbox entries,
 * and it checks client message ids, string hashes and file copy and move into the files folder. It
 * also checks how many messages the deduplicator remembers.
 */
package com.baidu.imc.impl.im.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.baidu.imc.impl.im.message.IMInboxEntryImpl;
import com.baidu.imc.type.AddresseeType;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void keysIdsHashesAndFiles() throws Exception {
        IMInboxEntryImpl entry = new IMInboxEntryImpl();
        assertTrue(AddresseeUtils.fillAddresseeFromKey(entry, 1, "me",
                AddresseeUtils.buildConversationKey(AddresseeType.USER, "me", "bob")));
        assertEquals("bob", entry.getAddresseeID());
        // A group key is just the group id; the other id is left out.
        assertEquals("g1", AddresseeUtils.buildConversationKey(AddresseeType.GROUP, "g1", "me"));
        assertTrue(AddresseeUtils.fillAddresseeFromKey(entry, 2, "me", "g1"));
        assertEquals(AddresseeType.GROUP, entry.getAddresseeType());
        assertEquals("GROUP:g1", AddresseeKeyUtils.buildAddresseeKey(entry.getAddresseeType(), entry.getAddresseeID()));

        long now = System.currentTimeMillis();
        long first = MessageIdGenerator.getInstance().nextClientMessageId();
        long second = MessageIdGenerator.getInstance().nextClientMessageId();
        assertTrue(second > first);
        // Shifting right by 20 bits must give back a millisecond time taken during this test, so
        // the id holds the clock above its low 20 bits.
        assertTrue((first >> 20) >= now && (first >> 20) <= System.currentTimeMillis());
        // The hash is the decimal String.hashCode of the two parts joined, here of "42bob".
        assertEquals(Integer.toString("42bob".hashCode()), StringHashUtils.hash("42", "bob"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Gives the shadow file system stats of 100 blocks for the external storage directory.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100);
        File src = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.amr");
        Files.write(src.toPath(), new byte[] {1, 2, 3});
        // The target is a bare name; getFilePath resolves the same name inside the files folder,
        // as the next check shows.
        assertTrue(FileUtils.copyFile(src.getPath(), "copy.amr"));
        assertTrue(FileUtils.isInFilesDir(FileUtils.getFilePath("copy.amr")));
        assertTrue(FileUtils.moveFile(src.getPath(), "moved.amr"));
        assertFalse(src.exists());
        assertEquals(3, new File(FileUtils.getFilePath("moved.amr")).length());
    }

    @Test
    public void conversationKeysIgnoreOrderAndNeedEveryArgument() {
        // User keys sort the two ids, so either order gives "a:b", and the service type keys the
        // same way.
        assertEquals("a:b", AddresseeUtils.buildConversationKey(AddresseeType.USER, "b", "a"));
        assertEquals("a:b", AddresseeUtils.buildConversationKey(AddresseeType.USER, "a", "b"));
        assertEquals("a:b", AddresseeUtils.buildConversationKey(AddresseeType.SERVICE, "b", "a"));
        // An empty id gives null instead of a key.
        assertNull(AddresseeUtils.buildConversationKey(AddresseeType.USER, "a", ""));
        IMInboxEntryImpl entry = new IMInboxEntryImpl();
        // With self "b", the other id of "a:b" becomes the addressee.
        assertTrue(AddresseeUtils.fillAddresseeFromKey(entry, 3, "b", "a:b"));
        assertEquals("a", entry.getAddresseeID());
        // A null self id, or a key with three parts, is rejected with false.
        assertFalse(AddresseeUtils.fillAddresseeFromKey(entry, 1, null, "a:b"));
        assertFalse(AddresseeUtils.fillAddresseeFromKey(entry, 1, "a", "a:b:c"));
    }

    @Test
    public void deduplicatorRemembersTheLast500() {
        MessageDeduplicator dedup = new MessageDeduplicator();
        assertFalse(dedup.isDuplicateAndRecord("msg", "a", "b", 1, null));
        // Swapped ids match the first record, so the id pair is compared without regard to order.
        assertTrue(dedup.isDuplicateAndRecord("msg", "b", "a", 1, null));
        assertFalse(dedup.isDuplicateAndRecord("msg", "a", "b", 2, null));
        // A null second id is still taken as a duplicate of the record from "a" with number 1.
        assertTrue(dedup.isDuplicateAndRecord("msg", "a", null, 1, null));
        for (int i = 0; i < 499; i++) {
            dedup.isDuplicateAndRecord("fill", "a", "b", i, null);
        }
        // Two distinct records plus 499 fillers make 501, so only the oldest, number 1, has fallen
        // out of the 500 kept, while number 2 is still held.
        assertTrue(dedup.isDuplicateAndRecord("msg", "a", "b", 2, null));
        assertFalse(dedup.isDuplicateAndRecord("msg", "a", "b", 1, null));
    }
}
