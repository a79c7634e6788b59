/*
 * Checks the conversion of ChatSetting from a ProChatSetting protobuf and back, and the save and
 * lookup of ChatSettingDBUtil. Chat type 2 becomes GROUP and the other tested types (1 and 9)
 * become USER. Receive mode codes 1, 2 and 3 map to three NotificationType values, and codes 0 and
 * 7 map to RECEIVE_NOTIFICATION, which is written back as 1.
 */
package com.baidu.imc.impl.im.chatsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.baidu.im.frame.pb.ProChatSetting;
import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.NotificationType;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatSettingTest {

    /**
     * lastUpdate is fixed at 5 so the toProto round trip can be checked field by field.
     */
    private static ChatSetting setting(int chatType, String target, int mode) {
        return ChatSetting.fromProto(new ProChatSetting.ChatSetting().setChatType(chatType)
                .setTargetID(target).setReceiveMode(mode).setLastUpdate(5));
    }

    @Test
    public void convertsAndSavesSettings() {
        ChatSetting group = setting(2, "g1", 3);
        assertEquals(AddresseeType.GROUP, group.getAddresseeType());
        assertEquals(NotificationType.BLOCK_MESSAGE, group.getReceiveMode());
        ProChatSetting.ChatSetting back = group.toProto();
        assertEquals(2, back.getChatType());
        assertEquals("g1", back.getTargetID());
        assertEquals(3, back.getReceiveMode());
        assertEquals(5, back.getLastUpdate());

        ChatSettingDBUtil db = ChatSettingDBUtil.getInstance(RuntimeEnvironment.getApplication(), "settings");
        // The first batch inserts two rows and returns 2; in the second, g1 is identical and bob's
        // mode moves from 1 to 2, and the call returns 1, so only the changed setting is counted.
        assertEquals(2, db.saveAll(Arrays.asList(group, setting(1, "bob", 1))));
        assertEquals(1, db.saveAll(Arrays.asList(setting(2, "g1", 3), setting(1, "bob", 2))));
        assertEquals(NotificationType.RECEIVE_MESSAGE_ONLY,
                db.findByTypeAndTarget(AddresseeType.USER, "bob").getReceiveMode());
        assertEquals(NotificationType.BLOCK_MESSAGE,
                db.findByTypeAndTarget(AddresseeType.GROUP, "g1").getReceiveMode());
        // Lookups key on both type and target, so g1 asked for as a USER finds nothing.
        assertNull(db.findByTypeAndTarget(AddresseeType.USER, "g1"));
    }

    @Test
    public void receiveModesMapOneTwoThreeAndElseOne() {
        int[] codes = {1, 2, 3, 0, 7};
        NotificationType[] modes = {NotificationType.RECEIVE_NOTIFICATION, NotificationType.RECEIVE_MESSAGE_ONLY,
                NotificationType.BLOCK_MESSAGE, NotificationType.RECEIVE_NOTIFICATION,
                NotificationType.RECEIVE_NOTIFICATION};
        // The unknown codes 0 and 7 come back as 1, not as themselves, because they were read as
        // RECEIVE_NOTIFICATION.
        int[] sentBack = {1, 2, 3, 1, 1};
        for (int i = 0; i < codes.length; i++) {
            ChatSetting setting = setting(1, "t", codes[i]);
            assertEquals(modes[i], setting.getReceiveMode());
            assertEquals(sentBack[i], setting.toProto().getReceiveMode());
        }
        assertEquals(AddresseeType.USER, setting(9, "t", 1).getAddresseeType());
    }
}
