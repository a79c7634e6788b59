/*
 * Holds one conversation's notification setting and converts it to and from the wire type
 * ProChatSetting.ChatSetting. fromProto and toProto copy the target id and lastUpdate unchanged.
 * They map the chat type through OneMsgConverter, falling back to USER inbound and CHAT_P2P
 * outbound, and map the receive mode through the two switch helpers. chatId is never read from or
 * written to the wire object; only the database layer fills it.
 */
package com.baidu.imc.impl.im.chatsetting;

import com.baidu.im.frame.pb.EnumChatType;
import com.baidu.im.frame.pb.ProChatSetting;
import com.baidu.imc.impl.im.message.OneMsgConverter;
import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.NotificationType;

import java.util.ArrayList;
import java.util.List;

public class ChatSetting {
    /**
     * Row id in the local chat_setting table; stays null on objects built by fromProto until they
     * are stored or read back.
     */
    Long chatId;
    AddresseeType addresseeType;
    String targetId;
    NotificationType receiveMode;
    long lastUpdate;

    public ChatSetting() {
    }

    public Long getChatId() {
        return chatId;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    public AddresseeType getAddresseeType() {
        return addresseeType;
    }

    public void setAddresseeType(AddresseeType addresseeType) {
        this.addresseeType = addresseeType;
    }

    public String getTargetID() {
        return targetId;
    }

    public void setTargetID(String targetId) {
        this.targetId = targetId;
    }

    public NotificationType getReceiveMode() {
        return receiveMode;
    }

    public void setReceiveMode(NotificationType receiveMode) {
        this.receiveMode = receiveMode;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Converts the elements in list order into a new list; an empty input gives an empty list, and
     * a null input throws NullPointerException in the for-each loop.
     */
    public static List<ChatSetting> fromProtoList(
                    List<ProChatSetting.ChatSetting> values) {
        List<ChatSetting> list = new ArrayList<>();
        for (ProChatSetting.ChatSetting value : values) {
            list.add(fromProto(value));
        }
        return list;
    }

    /**
     * The result has no chatId, because the wire object carries none.
     */
    public static ChatSetting fromProto(ProChatSetting.ChatSetting value) {
        ChatSetting val = new ChatSetting();
        val.setTargetID(value.getTargetID());
        val.setLastUpdate(value.getLastUpdate());
        val.setAddresseeType(OneMsgConverter.addresseeTypeOfChatType(value.getChatType(),
                        AddresseeType.USER));
        val.setReceiveMode(fromProtoReceiveMode(value.getReceiveMode()));
        return val;
    }

    public ProChatSetting.ChatSetting toProto() {
        ProChatSetting.ChatSetting setting = new ProChatSetting.ChatSetting();
        setting.setTargetID(this.getTargetID());
        setting.setChatType(
                        OneMsgConverter.enumChatTypeOf(this.getAddresseeType(), EnumChatType.CHAT_P2P));
        setting.setLastUpdate(this.getLastUpdate());
        setting.setReceiveMode(toProtoReceiveMode(this.getReceiveMode()));

        return setting;
    }

    /**
     * The mode must not be null, since switching on a null enum throws NullPointerException. Any
     * constant without its own case falls back to RECEIVE_NOTIFICATION.
     */
    public static int toProtoReceiveMode(NotificationType mode) {
        switch (mode) {
            case RECEIVE_NOTIFICATION:
                return ProChatSetting.RECEIVE_NOTIFICATION;
            case RECEIVE_MESSAGE_ONLY:
                return ProChatSetting.RECEIVE_MESSAGE_ONLY;
            case BLOCK_MESSAGE:
                return ProChatSetting.BLOCK_MESSAGE;
            default:
                return ProChatSetting.RECEIVE_NOTIFICATION;
        }
    }

    /**
     * Unknown integer codes fall back to RECEIVE_NOTIFICATION, so the three known modes survive a
     * round trip through toProtoReceiveMode unchanged.
     */
    public static NotificationType fromProtoReceiveMode(int mode) {
        switch (mode) {
            case ProChatSetting.RECEIVE_NOTIFICATION:
                return NotificationType.RECEIVE_NOTIFICATION;
            case ProChatSetting.RECEIVE_MESSAGE_ONLY:
                return NotificationType.RECEIVE_MESSAGE_ONLY;
            case ProChatSetting.BLOCK_MESSAGE:
                return NotificationType.BLOCK_MESSAGE;
            default:
                return NotificationType.RECEIVE_NOTIFICATION;
        }
    }
}
