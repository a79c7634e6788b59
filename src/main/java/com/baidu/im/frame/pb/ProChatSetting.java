/*
 * Defines the protobuf-micro messages for per-chat settings: a ChatSetting record, plus request,
 * response and notification messages that carry a chat type, a time value or lists of ChatSetting
 * records. Each message stores a value and a has-flag for every scalar field, and a list for every
 * repeated field. Each list starts as the shared immutable empty list and is replaced by an
 * ArrayList on the first add. To serialize, call getSerializedSize, which also fills cachedSize,
 * and then writeTo, which emits only present fields in field-number order. To parse, parseFrom
 * creates a fresh message and calls mergeFrom, which dispatches on wire tags until readTag returns
 * 0.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holder for the nested message types and the int constants; the private constructor keeps it from
 * being instantiated.
 */
public final class ProChatSetting
{

    private ProChatSetting()
    {
    }

    /**
     * Plain values 1, 2 and 3. ChatSetting sets receiveMode_ to 1 in its constructor and in
     * clearReceiveMode, which is the same number as RECEIVE_NOTIFICATION.
     */
    public static final int RECEIVE_NOTIFICATION = 1;
    public static final int RECEIVE_MESSAGE_ONLY = 2;
    public static final int BLOCK_MESSAGE = 3;

    /**
     * One settings record with four fields: chatType (1), targetID (2), receiveMode (3) and
     * lastUpdate (4). isInitialized requires only the first two. It is used as a standalone
     * message and as the element type of every settings list below.
     */
    public static final class ChatSetting extends MessageMicro
    {

        /**
         * The cast is needed because the inherited byte-array mergeFrom returns the base
         * MessageMicro type. A malformed buffer surfaces as InvalidProtocolBufferMicroException.
         */
        public static final ChatSetting parseFrom(byte data[])
            throws InvalidProtocolBufferMicroException
        {
            return (ChatSetting)(new ChatSetting()).mergeFrom(data);
        }

        /**
         * Reads from the stream's current position until the end of input or an unknown field that
         * stops parsing. isInitialized is not checked, so required fields may still be unset on
         * return.
         */
        public static final ChatSetting parseFrom(CodedInputStreamMicro input)
            throws IOException
        {
            return (new ChatSetting()).mergeFrom(input);
        }

        /**
         * Field numbers match the tags in mergeFrom, where tag = field number << 3 | wire type.
         * For example, field 1 as a varint is 1 << 3 | 0 = 8.
         */
        public static final int CHATTYPE_FIELD_NUMBER = 1;
        /**
         * Presence comes from this flag, not from the value. A chatType explicitly set to the
         * default 1 is still written and counted.
         */
        private boolean hasChatType;
        private int chatType_;

        public final boolean hasChatType()
        {
            return hasChatType;
        }

        public final int getChatType()
        {
            return chatType_;
        }

        /**
         * Sets presence and the value but leaves cachedSize unchanged. getCachedSize keeps
         * reporting the earlier size until getSerializedSize or clear runs again.
         */
        public final ChatSetting setChatType(int value)
        {
            hasChatType = true;
            chatType_ = value;
            return this;
        }

        /**
         * Restores the constructor default of 1 and drops presence, so the field is no longer
         * written or counted.
         */
        public final ChatSetting clearChatType()
        {
            hasChatType = false;
            chatType_ = 1;
            return this;
        }

        public static final int TARGETID_FIELD_NUMBER = 2;
        private boolean hasTargetID;
        /**
         * Holds the empty string after construction and after clearTargetID.
         */
        private String targetID_;

        public final String getTargetID()
        {
            return targetID_;
        }

        public final boolean hasTargetID()
        {
            return hasTargetID;
        }

        public final ChatSetting setTargetID(String value)
        {
            hasTargetID = true;
            targetID_ = value;
            return this;
        }

        /**
         * Resets to the empty string and drops presence. Because isInitialized requires targetID,
         * a record cleared this way no longer passes that check.
         */
        public final ChatSetting clearTargetID()
        {
            hasTargetID = false;
            targetID_ = "";
            return this;
        }

        /**
         * Optional field 3, read and written as int32. When it is absent, getReceiveMode still
         * returns the default 1.
         */
        public static final int RECEIVEMODE_FIELD_NUMBER = 3;
        private boolean hasReceiveMode;
        private int receiveMode_;

        public final boolean hasReceiveMode()
        {
            return hasReceiveMode;
        }

        public final int getReceiveMode()
        {
            return receiveMode_;
        }

        public final ChatSetting setReceiveMode(int value)
        {
            hasReceiveMode = true;
            receiveMode_ = value;
            return this;
        }

        public final ChatSetting clearReceiveMode()
        {
            hasReceiveMode = false;
            receiveMode_ = 1;
            return this;
        }

        /**
         * Field 4 is carried as an unsigned 64-bit varint. A negative long still round-trips, but
         * it encodes in the maximum 10 bytes.
         */
        public static final int LASTUPDATE_FIELD_NUMBER = 4;
        private boolean hasLastUpdate;
        private long lastUpdate_;

        public final long getLastUpdate()
        {
            return lastUpdate_;
        }

        public final boolean hasLastUpdate()
        {
            return hasLastUpdate;
        }

        public final ChatSetting setLastUpdate(long value)
        {
            hasLastUpdate = true;
            lastUpdate_ = value;
            return this;
        }

        public final ChatSetting clearLastUpdate()
        {
            hasLastUpdate = false;
            lastUpdate_ = 0L;
            return this;
        }

        /**
         * Returns every field to its constructor default and sets cachedSize back to -1, so the
         * next getCachedSize recomputes the size.
         */
        public final ChatSetting clear()
        {
            clearChatType();
            clearTargetID();
            clearReceiveMode();
            clearLastUpdate();
            cachedSize = -1;
            return this;
        }

        /**
         * receiveMode and lastUpdate are optional; only chatType and targetID must have been set
         * or parsed.
         */
        public final boolean isInitialized()
        {
            if(!hasChatType)
                return false;
            if(!hasTargetID)
                return false;
            return true;
        }

        /**
         * Emits only present fields, in ascending field-number order. It does not call
         * isInitialized, so an incomplete record is written without error.
         */
        public final void writeTo(CodedOutputStreamMicro output)
            throws IOException
        {
            if(hasChatType())
                output.writeInt32(1, getChatType());
            if(hasTargetID())
                output.writeString(2, getTargetID());
            if(hasReceiveMode())
                output.writeInt32(3, getReceiveMode());
            if(hasLastUpdate())
                output.writeUInt64(4, getLastUpdate());
        }

        /**
         * -1 means the size has not been computed yet. getSerializedSize stores its result here,
         * and clear resets it to -1.
         */
        private int cachedSize = -1;

        /**
         * Computes the size on first use, then returns the stored number without looking at the
         * fields again.
         */
        public final int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        /**
         * Adds tag plus payload bytes for each present field. Example: chatType 1 and targetID
         * "ab" give computeInt32Size 2 (tag 8, value 1) plus computeStringSize 4 (tag 18, length
         * 2, two bytes), for a total of 6.
         */
        public final int getSerializedSize()
        {
            int size = 0;
            if(hasChatType())
                size += CodedOutputStreamMicro.computeInt32Size(1, getChatType());
            if(hasTargetID())
                size += CodedOutputStreamMicro.computeStringSize(2, getTargetID());
            if(hasReceiveMode())
                size += CodedOutputStreamMicro.computeInt32Size(3, getReceiveMode());
            if(hasLastUpdate())
                size += CodedOutputStreamMicro.computeUInt64Size(4, getLastUpdate());
            cachedSize = size;
            return size;
        }

        /**
         * Merges into the current state rather than resetting it. Each recognised tag overwrites
         * its field and sets presence, so if a field number appears twice, the last value read
         * wins.
         */
        public final ChatSetting mergeFrom(CodedInputStreamMicro input)
            throws IOException
        {
            int tag;
            do
            {
                tag = input.readTag();
                switch(tag)
                {
                // parseUnknownField skips an unrecognised field. When it returns false, as for an
                // end-group tag, parsing stops and the partly filled message is returned.
                default:
                    if(!parseUnknownField(input, tag))
                        return this;
                    break;

                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                    return this;

                // Field 1 with varint wire type 0.
                case 8:
                    setChatType(input.readInt32());
                    break;

                // Field 2 with length-delimited wire type 2: 2 << 3 | 2 = 18.
                case 18:
                    setTargetID(input.readString());
                    break;

                // Field 3 as a varint: 3 << 3 | 0 = 24.
                case 24:
                    setReceiveMode(input.readInt32());
                    break;

                // Field 4 as a varint: 4 << 3 | 0 = 32.
                case 32:
                    setLastUpdate(input.readUInt64());
                    break;
                }
            } while (true);
        }

        /**
         * These defaults match the clear methods, so a new record and a cleared one are identical.
         * Both serialize to zero bytes because no has-flag is set.
         */
        public ChatSetting()
        {
            chatType_ = 1;
            targetID_ = "";
            receiveMode_ = 1;
            lastUpdate_ = 0L;
        }
    }

    /**
     * Request carrying a chat type in field 1 and a repeated list of target ID strings in field 2.
     * Each ID is written as its own length-delimited entry.
     */
    public static final class GetChatSettingsReq extends MessageMicro
    {

        public static final GetChatSettingsReq parseFrom(byte data[])
            throws InvalidProtocolBufferMicroException
        {
            return (GetChatSettingsReq)(new GetChatSettingsReq()).mergeFrom(data);
        }

        public static final GetChatSettingsReq parseFrom(CodedInputStreamMicro input)
            throws IOException
        {
            return (new GetChatSettingsReq()).mergeFrom(input);
        }

        public static final int CHATTYPE_FIELD_NUMBER = 1;
        private boolean hasChatType;
        private int chatType_;

        public final boolean hasChatType()
        {
            return hasChatType;
        }

        public final int getChatType()
        {
            return chatType_;
        }

        public final GetChatSettingsReq setChatType(int value)
        {
            hasChatType = true;
            chatType_ = value;
            return this;
        }

        public final GetChatSettingsReq clearChatType()
        {
            hasChatType = false;
            chatType_ = 1;
            return this;
        }

        public static final int TARGETIDLIST_FIELD_NUMBER = 2;
        /**
         * Starts as Collections.emptyList, which cannot be modified. addTargetIDList swaps in an
         * ArrayList on the first add, and clearTargetIDList puts the immutable empty list back.
         */
        private List<String> targetIDList_;

        /**
         * Returns the internal list itself, not a copy. writeTo and getSerializedSize iterate this
         * same list, so edits made through it change the output.
         */
        public final List<String> getTargetIDListList()
        {
            return targetIDList_;
        }

        public final int getTargetIDListCount()
        {
            return targetIDList_.size();
        }

        public final String getTargetIDList(int index)
        {
            return targetIDList_.get(index);
        }

        /**
         * Only replaces an existing element. Null is rejected before the list is touched, and an
         * index outside 0 to count-1 fails inside the list.
         */
        public final GetChatSettingsReq setTargetIDList(int index, String value)
        {
            if(value == null)
                throw new NullPointerException();
            targetIDList_.set(index, value);
            return this;
        }

        /**
         * Rejects null. The isEmpty check swaps in a fresh ArrayList whenever the list is empty,
         * which covers the immutable initial list; no elements are lost because an empty list has
         * none. Duplicate IDs are kept.
         */
        public final GetChatSettingsReq addTargetIDList(String value)
        {
            if(value == null)
                throw new NullPointerException();
            if(targetIDList_.isEmpty())
                targetIDList_ = new ArrayList<>();
            targetIDList_.add(value);
            return this;
        }

        /**
         * There is no has-flag for a list. An empty list simply writes nothing and adds nothing to
         * the size.
         */
        public final GetChatSettingsReq clearTargetIDList()
        {
            targetIDList_ = Collections.emptyList();
            return this;
        }

        public final GetChatSettingsReq clear()
        {
            clearChatType();
            clearTargetIDList();
            cachedSize = -1;
            return this;
        }

        /**
         * Only chatType is required; an empty target list still passes.
         */
        public final boolean isInitialized()
        {
            if(!hasChatType)
                return false;
            return true;
        }

        public final void writeTo(CodedOutputStreamMicro output)
            throws IOException
        {
            if(hasChatType())
                output.writeInt32(1, getChatType());
            String element;
            // Each ID becomes a separate field-2 entry, written in list order after chatType.
            for(Iterator<String> iterator = getTargetIDListList().iterator(); iterator.hasNext(); output.writeString(2, element))
                element = iterator.next();

        }

        private int cachedSize = -1;

        public final int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public final int getSerializedSize()
        {
            int size = 0;
            if(hasChatType())
                size += CodedOutputStreamMicro.computeInt32Size(1, getChatType());
            int dataSize = 0;
            String element;
            // Sums each string's length prefix plus its bytes, without tags.
            for(Iterator<String> iterator = getTargetIDListList().iterator(); iterator.hasNext(); dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element))
                element = iterator.next();

            size += dataSize;
            // Adds one tag byte per element, because tag 18 fits in a single varint byte. Example:
            // IDs "a" and "bc" give payloads of 2 and 3, so dataSize is 5; adding 2 tag bytes
            // gives 7, and a set chatType 1 brings the total to 9.
            size += 1 * getTargetIDListList().size();
            cachedSize = size;
            return size;
        }

        /**
         * Appends each field-2 entry, so merging into a request that already has IDs extends the
         * list. chatType, by contrast, is overwritten.
         */
        public final GetChatSettingsReq mergeFrom(CodedInputStreamMicro input)
            throws IOException
        {
            int tag;
            do
            {
                tag = input.readTag();
                switch(tag)
                {
                default:
                    if(!parseUnknownField(input, tag))
                        return this;
                    break;

                case 0:
                    return this;

                case 8:
                    setChatType(input.readInt32());
                    break;

                case 18:
                    addTargetIDList(input.readString());
                    break;
                }
            } while (true);
        }

        /**
         * chatType starts at 1 but is not present, so a fresh request fails isInitialized until
         * setChatType is called.
         */
        public GetChatSettingsReq()
        {
            chatType_ = 1;
            targetIDList_ = Collections.emptyList();
        }
    }

    /**
     * Response holding a repeated list of ChatSetting records in field 1, with no scalar fields.
     */
    public static final class GetChatSettingsRsp extends MessageMicro
    {

        public static final GetChatSettingsRsp parseFrom(byte data[])
            throws InvalidProtocolBufferMicroException
        {
            return (GetChatSettingsRsp)(new GetChatSettingsRsp()).mergeFrom(data);
        }

        public static final GetChatSettingsRsp parseFrom(CodedInputStreamMicro input)
            throws IOException
        {
            return (new GetChatSettingsRsp()).mergeFrom(input);
        }

        public static final int SETTINGS_FIELD_NUMBER = 1;
        /**
         * Uses the same list convention as the target-ID list: immutable and empty until the first
         * addSettings.
         */
        private List<ChatSetting> settings_;

        public final List<ChatSetting> getSettingsList()
        {
            return settings_;
        }

        public final int getSettingsCount()
        {
            return settings_.size();
        }

        public final ChatSetting getSettings(int index)
        {
            return settings_.get(index);
        }

        /**
         * Null is rejected first; the index must already exist in the list.
         */
        public final GetChatSettingsRsp setSettings(int index, ChatSetting value)
        {
            if(value == null)
                throw new NullPointerException();
            settings_.set(index, value);
            return this;
        }

        /**
         * Stores the given reference rather than a copy, so later changes to that ChatSetting
         * change what this response serializes.
         */
        public final GetChatSettingsRsp addSettings(ChatSetting value)
        {
            if(value == null)
                throw new NullPointerException();
            if(settings_.isEmpty())
                settings_ = new ArrayList<>();
            settings_.add(value);
            return this;
        }

        public final GetChatSettingsRsp clearSettings()
        {
            settings_ = Collections.emptyList();
            return this;
        }

        public final GetChatSettingsRsp clear()
        {
            clearSettings();
            cachedSize = -1;
            return this;
        }

        /**
         * Passes only when every contained ChatSetting has chatType and targetID, and returns
         * false at the first one that does not. An empty list passes.
         */
        public final boolean isInitialized()
        {
            ChatSetting element;
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext();)
            {
                element = iterator.next();
                if(!element.isInitialized())
                    return false;
            }

            return true;
        }

        public final void writeTo(CodedOutputStreamMicro output)
            throws IOException
        {
            ChatSetting element;
            // Writes each record as field 1, length-delimited: the tag, the record's length, then
            // the record's bytes. In protobuf-micro that length comes from each element's cached
            // size, so getSerializedSize should run before writeTo.
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext(); output.writeMessage(1, element))
                element = iterator.next();

        }

        private int cachedSize = -1;

        public final int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        /**
         * Each element costs computeMessageSize: one tag byte, a varint length and the record's
         * own size. Example: a 6-byte record costs 1 + 1 + 6 = 8.
         */
        public final int getSerializedSize()
        {
            int size = 0;
            ChatSetting element;
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(1, element))
                element = iterator.next();

            cachedSize = size;
            return size;
        }

        public final GetChatSettingsRsp mergeFrom(CodedInputStreamMicro input)
            throws IOException
        {
            int tag;
            do
            {
                tag = input.readTag();
                switch(tag)
                {
                default:
                    if(!parseUnknownField(input, tag))
                        return this;
                    break;

                case 0:
                    return this;

                // Field 1, length-delimited. readMessage consumes the length prefix and fills a
                // fresh ChatSetting, which is then appended, so repeated entries accumulate in
                // arrival order.
                case 10:
                {
                    ChatSetting value = new ChatSetting();
                    input.readMessage(value);
                    addSettings(value);
                }
                    break;
                }
            } while(true);
        }

        /**
         * Nothing is required here, so a fresh response already passes isInitialized and
         * serializes to zero bytes.
         */
        public GetChatSettingsRsp()
        {
            settings_ = Collections.emptyList();
        }
    }

    /**
     * Request with the same shape and encoding as GetChatSettingsRsp: repeated field 1 holding
     * ChatSetting records.
     */
    public static final class SetChatSettingsReq extends MessageMicro
    {

        public static final SetChatSettingsReq parseFrom(byte data[])
            throws InvalidProtocolBufferMicroException
        {
            return (SetChatSettingsReq)(new SetChatSettingsReq()).mergeFrom(data);
        }

        public static final SetChatSettingsReq parseFrom(CodedInputStreamMicro input)
            throws IOException
        {
            return (new SetChatSettingsReq()).mergeFrom(input);
        }

        public static final int SETTINGS_FIELD_NUMBER = 1;
        private List<ChatSetting> settings_;

        public final List<ChatSetting> getSettingsList()
        {
            return settings_;
        }

        public final int getSettingsCount()
        {
            return settings_.size();
        }

        public final ChatSetting getSettings(int index)
        {
            return settings_.get(index);
        }

        public final SetChatSettingsReq setSettings(int index, ChatSetting value)
        {
            if(value == null)
                throw new NullPointerException();
            settings_.set(index, value);
            return this;
        }

        /**
         * Rejects null and replaces the immutable empty list with an ArrayList on the first add.
         */
        public final SetChatSettingsReq addSettings(ChatSetting value)
        {
            if(value == null)
                throw new NullPointerException();
            if(settings_.isEmpty())
                settings_ = new ArrayList<>();
            settings_.add(value);
            return this;
        }

        public final SetChatSettingsReq clearSettings()
        {
            settings_ = Collections.emptyList();
            return this;
        }

        public final SetChatSettingsReq clear()
        {
            clearSettings();
            cachedSize = -1;
            return this;
        }

        /**
         * Every record must carry chatType and targetID. An empty request passes.
         */
        public final boolean isInitialized()
        {
            ChatSetting element;
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext();)
            {
                element = iterator.next();
                if(!element.isInitialized())
                    return false;
            }

            return true;
        }

        public final void writeTo(CodedOutputStreamMicro output)
            throws IOException
        {
            ChatSetting element;
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext(); output.writeMessage(1, element))
                element = iterator.next();

        }

        private int cachedSize = -1;

        public final int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public final int getSerializedSize()
        {
            int size = 0;
            ChatSetting element;
            // Same sizing as the other settings lists. Two 6-byte records give 2 × (1 + 1 + 6) =
            // 16.
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(1, element))
                element = iterator.next();

            cachedSize = size;
            return size;
        }

        public final SetChatSettingsReq mergeFrom(CodedInputStreamMicro input)
            throws IOException
        {
            int tag;
            do
            {
                tag = input.readTag();
                switch(tag)
                {
                default:
                    if(!parseUnknownField(input, tag))
                        return this;
                    break;

                case 0:
                    return this;

                // Field 1, length-delimited. Each entry is parsed into a new ChatSetting and
                // appended.
                case 10:
                {
                    ChatSetting value = new ChatSetting();
                    input.readMessage(value);
                    addSettings(value);
                }
                    break;
                }
            } while(true);
        }

        public SetChatSettingsReq()
        {
            settings_ = Collections.emptyList();
        }
    }

    /**
     * Message with no fields: writeTo emits nothing, the size is always 0 and isInitialized always
     * returns true.
     */
    public static final class SetChatSettingsRsp extends MessageMicro
    {

        public static final SetChatSettingsRsp parseFrom(byte data[])
            throws InvalidProtocolBufferMicroException
        {
            return (SetChatSettingsRsp)(new SetChatSettingsRsp()).mergeFrom(data);
        }

        public static final SetChatSettingsRsp parseFrom(CodedInputStreamMicro input)
            throws IOException
        {
            return (new SetChatSettingsRsp()).mergeFrom(input);
        }

        public final SetChatSettingsRsp clear()
        {
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized()
        {
            return true;
        }

        public final void writeTo(CodedOutputStreamMicro output)
        {
        }

        private int cachedSize = -1;

        public final int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public final int getSerializedSize()
        {
            int size = 0;
            cachedSize = size;
            return size;
        }

        /**
         * Every non-zero tag goes to parseUnknownField, so any content in the input is skipped and
         * discarded.
         */
        public final SetChatSettingsRsp mergeFrom(CodedInputStreamMicro input)
            throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch(tag)
                {
                default:
                    if(!parseUnknownField(input, tag))
                        return this;
                    break;

                case 0:
                    return this;
                }
            } while (true);
        }

        public SetChatSettingsRsp()
        {
        }
    }

    /**
     * Message carrying ChatSetting records in repeated field 1, encoded like the settings lists of
     * the request and response types.
     */
    public static final class ChatSettingsChangedNotify extends MessageMicro
    {

        public static final ChatSettingsChangedNotify parseFrom(byte data[])
            throws InvalidProtocolBufferMicroException
        {
            return (ChatSettingsChangedNotify)(new ChatSettingsChangedNotify()).mergeFrom(data);
        }

        public static final ChatSettingsChangedNotify parseFrom(CodedInputStreamMicro input)
            throws IOException
        {
            return (new ChatSettingsChangedNotify()).mergeFrom(input);
        }

        public static final int SETTINGS_FIELD_NUMBER = 1;
        private List<ChatSetting> settings_;

        public final List<ChatSetting> getSettingsList()
        {
            return settings_;
        }

        public final int getSettingsCount()
        {
            return settings_.size();
        }

        public final ChatSetting getSettings(int index)
        {
            return settings_.get(index);
        }

        public final ChatSettingsChangedNotify setSettings(int index, ChatSetting value)
        {
            if(value == null)
                throw new NullPointerException();
            settings_.set(index, value);
            return this;
        }

        /**
         * Rejects null, then appends in call order. The first add replaces the immutable empty
         * list.
         */
        public final ChatSettingsChangedNotify addSettings(ChatSetting value)
        {
            if(value == null)
                throw new NullPointerException();
            if(settings_.isEmpty())
                settings_ = new ArrayList<>();
            settings_.add(value);
            return this;
        }

        public final ChatSettingsChangedNotify clearSettings()
        {
            settings_ = Collections.emptyList();
            return this;
        }

        public final ChatSettingsChangedNotify clear()
        {
            clearSettings();
            cachedSize = -1;
            return this;
        }

        /**
         * Returns false as soon as one contained record lacks chatType or targetID.
         */
        public final boolean isInitialized()
        {
            ChatSetting element;
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext();)
            {
                element = iterator.next();
                if(!element.isInitialized())
                    return false;
            }

            return true;
        }

        public final void writeTo(CodedOutputStreamMicro output)
            throws IOException
        {
            ChatSetting element;
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext(); output.writeMessage(1, element))
                element = iterator.next();

        }

        private int cachedSize = -1;

        public final int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public final int getSerializedSize()
        {
            int size = 0;
            ChatSetting element;
            // Each record adds its tag byte, its length varint and its own serialized size.
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(1, element))
                element = iterator.next();

            cachedSize = size;
            return size;
        }

        public final ChatSettingsChangedNotify mergeFrom(CodedInputStreamMicro input)
            throws IOException
        {
            int tag;
            do
            {
                tag = input.readTag();
                switch(tag)
                {
                default:
                    if(!parseUnknownField(input, tag))
                        return this;
                    break;

                case 0:
                    return this;

                // Field 1, length-delimited; each entry is appended as a new ChatSetting.
                case 10:
                {
                    ChatSetting value = new ChatSetting();
                    input.readMessage(value);
                    addSettings(value);
                }
                    break;
                }
            } while(true);
        }

        public ChatSettingsChangedNotify()
        {
            settings_ = Collections.emptyList();
        }
    }

    /**
     * Request whose only field, lastQueryTime (field 1), is required and carried as an unsigned
     * 64-bit varint.
     */
    public static final class QueryChatSettingsReq extends MessageMicro
    {

        public static final QueryChatSettingsReq parseFrom(byte data[])
            throws InvalidProtocolBufferMicroException
        {
            return (QueryChatSettingsReq)(new QueryChatSettingsReq()).mergeFrom(data);
        }

        public static final QueryChatSettingsReq parseFrom(CodedInputStreamMicro input)
            throws IOException
        {
            return (new QueryChatSettingsReq()).mergeFrom(input);
        }

        public static final int LASTQUERYTIME_FIELD_NUMBER = 1;
        private boolean hasLastQueryTime;
        private long lastQueryTime_;

        public final long getLastQueryTime()
        {
            return lastQueryTime_;
        }

        public final boolean hasLastQueryTime()
        {
            return hasLastQueryTime;
        }

        public final QueryChatSettingsReq setLastQueryTime(long value)
        {
            hasLastQueryTime = true;
            lastQueryTime_ = value;
            return this;
        }

        public final QueryChatSettingsReq clearLastQueryTime()
        {
            hasLastQueryTime = false;
            lastQueryTime_ = 0L;
            return this;
        }

        public final QueryChatSettingsReq clear()
        {
            clearLastQueryTime();
            cachedSize = -1;
            return this;
        }

        /**
         * Fails until setLastQueryTime has been called, even if it was called with 0, because
         * presence is tracked separately from the value.
         */
        public final boolean isInitialized()
        {
            if(!hasLastQueryTime)
                return false;
            return true;
        }

        public final void writeTo(CodedOutputStreamMicro output)
            throws IOException
        {
            if(hasLastQueryTime())
                output.writeUInt64(1, getLastQueryTime());
        }

        private int cachedSize = -1;

        public final int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        /**
         * Example: lastQueryTime 300 costs 1 tag byte plus 2 varint bytes (300 exceeds 127), for a
         * total of 3.
         */
        public final int getSerializedSize()
        {
            int size = 0;
            if(hasLastQueryTime())
                size += CodedOutputStreamMicro.computeUInt64Size(1, getLastQueryTime());
            cachedSize = size;
            return size;
        }

        public final QueryChatSettingsReq mergeFrom(CodedInputStreamMicro input)
            throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch(tag)
                {
                default:
                    if(!parseUnknownField(input, tag))
                        return this;
                    break;

                case 0:
                    return this;

                // Field 1 as a varint. readUInt64 returns the raw 64 bits, so values above
                // Long.MAX_VALUE appear as negative longs.
                case 8:
                    setLastQueryTime(input.readUInt64());
                    break;
                }
            } while(true);
        }

        public QueryChatSettingsReq()
        {
            lastQueryTime_ = 0L;
        }
    }

    /**
     * Response combining a required lastQueryTime in field 1 with a repeated ChatSetting list in
     * field 2. Here the settings use tag 18, not 10 as in the other messages.
     */
    public static final class QueryChatSettingsRsp extends MessageMicro
    {

        public static final QueryChatSettingsRsp parseFrom(byte data[])
            throws InvalidProtocolBufferMicroException
        {
            return (QueryChatSettingsRsp)(new QueryChatSettingsRsp()).mergeFrom(data);
        }

        public static final QueryChatSettingsRsp parseFrom(CodedInputStreamMicro input)
            throws IOException
        {
            return (new QueryChatSettingsRsp()).mergeFrom(input);
        }

        public static final int LASTQUERYTIME_FIELD_NUMBER = 1;
        private boolean hasLastQueryTime;
        private long lastQueryTime_;

        public final long getLastQueryTime()
        {
            return lastQueryTime_;
        }

        public final boolean hasLastQueryTime()
        {
            return hasLastQueryTime;
        }

        public final QueryChatSettingsRsp setLastQueryTime(long value)
        {
            hasLastQueryTime = true;
            lastQueryTime_ = value;
            return this;
        }

        public final QueryChatSettingsRsp clearLastQueryTime()
        {
            hasLastQueryTime = false;
            lastQueryTime_ = 0L;
            return this;
        }

        public static final int SETTINGS_FIELD_NUMBER = 2;
        private List<ChatSetting> settings_;

        public final List<ChatSetting> getSettingsList()
        {
            return settings_;
        }

        public final int getSettingsCount()
        {
            return settings_.size();
        }

        public final ChatSetting getSettings(int index)
        {
            return settings_.get(index);
        }

        public final QueryChatSettingsRsp setSettings(int index, ChatSetting value)
        {
            if(value == null)
                throw new NullPointerException();
            settings_.set(index, value);
            return this;
        }

        /**
         * Rejects null; the first add swaps the immutable empty list for an ArrayList.
         */
        public final QueryChatSettingsRsp addSettings(ChatSetting value)
        {
            if(value == null)
                throw new NullPointerException();
            if(settings_.isEmpty())
                settings_ = new ArrayList<>();
            settings_.add(value);
            return this;
        }

        public final QueryChatSettingsRsp clearSettings()
        {
            settings_ = Collections.emptyList();
            return this;
        }

        /**
         * Resets both the time and the list, then invalidates the cached size.
         */
        public final QueryChatSettingsRsp clear()
        {
            clearLastQueryTime();
            clearSettings();
            cachedSize = -1;
            return this;
        }

        /**
         * Checks the required time first and then every nested record; a failure in either returns
         * false.
         */
        public final boolean isInitialized()
        {
            ChatSetting element;
            if(!hasLastQueryTime)
                return false;
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext();)
            {
                element = iterator.next();
                if(!element.isInitialized())
                    return false;
            }

            return true;
        }

        public final void writeTo(CodedOutputStreamMicro output)
            throws IOException
        {
            // The time is written before the list, so fields appear in ascending number order.
            if(hasLastQueryTime())
                output.writeUInt64(1, getLastQueryTime());
            ChatSetting element;
            // Each record is written as field 2, length-delimited.
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext(); output.writeMessage(2, element))
                element = iterator.next();

        }

        private int cachedSize = -1;

        public final int getCachedSize()
        {
            if(cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        /**
         * Example: lastQueryTime 300 (3 bytes) plus one 6-byte record (1 + 1 + 6 = 8) gives 11.
         */
        public final int getSerializedSize()
        {
            int size = 0;
            if(hasLastQueryTime())
                size += CodedOutputStreamMicro.computeUInt64Size(1, getLastQueryTime());
            ChatSetting element;
            for(Iterator<ChatSetting> iterator = getSettingsList().iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(2, element))
                element = iterator.next();

            cachedSize = size;
            return size;
        }

        public final QueryChatSettingsRsp mergeFrom(CodedInputStreamMicro input)
            throws IOException
        {
            int tag;
            do
            {
                tag = input.readTag();
                switch(tag)
                {
                default:
                    if(!parseUnknownField(input, tag))
                        return this;
                    break;

                case 0:
                    return this;

                case 8:
                    setLastQueryTime(input.readUInt64());
                    break;

                // Field 2, length-delimited: 2 << 3 | 2 = 18. Each entry becomes a new ChatSetting
                // appended to the list.
                case 18:
                {
                    ChatSetting value = new ChatSetting();
                    input.readMessage(value);
                    addSettings(value);
                }
                    break;
                }
            } while(true);
        }

        /**
         * The time is 0 but not present, and the list is the immutable empty one, so a fresh
         * response fails isInitialized until setLastQueryTime is called.
         */
        public QueryChatSettingsRsp()
        {
            lastQueryTime_ = 0L;
            settings_ = Collections.emptyList();
        }
    }


}
