/*
 * Defines MsgPushResult, a protobuf-micro message of seven scalar fields, each stored as a value
 * plus a has-flag recording whether it was set. Setters raise the flag, and clearX methods drop it
 * and restore the field's default. Only fields with a raised flag are counted by getSerializedSize
 * and written by writeTo, in field-number order. mergeFrom decodes the same layout through the
 * setters, so parsed fields are marked present as well. isInitialized reports whether the three
 * required fields chatType, seq and submitSuccess are present, and clear() resets every field
 * along with the cached size.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder class whose private constructor prevents instances; it only serves as a namespace for the
 * nested message type.
 */
public final class ObjMsgPushResult {

    private ObjMsgPushResult() {
    }

    public static final class MsgPushResult extends MessageMicro {

        /**
         * <code>required int32 chatType = 1 [default = 1];</code>
         */
        public static final int CHATTYPE_FIELD_NUMBER = 1;
        /**
         * Tracks presence separately from the value, so an explicitly set 1 and an untouched
         * default 1 can be told apart; only this flag decides whether the field is written and
         * whether isInitialized passes.
         */
        private boolean hasChatType;
        /**
         * Defaults to 1 to match the declared field default, so getChatType returns 1 even when
         * the field was never set.
         */
        private int chatType_ = 1;

        public boolean hasChatType() {
            return hasChatType;
        }

        /**
         * <code>required int32 chatType = 1 [default = 1];</code>
         */
        public int getChatType() {
            return chatType_;
        }

        /**
         * <code>required int32 chatType = 1 [default = 1];</code>
         */
        public MsgPushResult setChatType(int value) {
            hasChatType = true;
            chatType_ = value;
            return this;
        }

        /**
         * <code>required int32 chatType = 1 [default = 1];</code>
         */
        public MsgPushResult clearChatType() {
            hasChatType = false;
            chatType_ = 1;
            return this;
        }

        // optional string toId = 2 [default = ""];
        public static final int TOID_FIELD_NUMBER = 2;
        private boolean hasToId;
        /**
         * An unset toId reads as the empty string, and hasToId is the only way to tell it apart
         * from an explicit empty string.
         */
        private String toId_ = "";

        /**
         * <code>optional string toId = 2 [default = ""];</code>
         */
        public String getToId() {
            return toId_;
        }

        /**
         * <code>optional string toId = 2 [default = ""];</code>
         */
        public boolean hasToId() {
            return hasToId;
        }

        /**
         * <code>optional string toId = 2 [default = ""];</code>
         */
        public MsgPushResult setToId(String value) {
            hasToId = true;
            toId_ = value;
            return this;
        }

        /**
         * <code>optional string toId = 2 [default = ""];</code>
         */
        public MsgPushResult clearToId() {
            hasToId = false;
            toId_ = "";
            return this;
        }

        // optional int32 platformType = 3 [default = 1];
        public static final int PLATFORMTYPE_FIELD_NUMBER = 3;
        private boolean hasPlatformType;
        /**
         * Like chatType, this defaults to 1 when unset; setting 1 explicitly still makes writeTo
         * emit the field.
         */
        private int platformType_ = 1;

        /**
         * <code>optional int32 platformType = 3 [default = 1];</code>
         */
        public boolean hasPlatformType() {
            return hasPlatformType;
        }

        /**
         * <code>optional int32 platformType = 3 [default = 1];</code>
         */
        public int getPlatformType() {
            return platformType_;
        }

        /**
         * <code>optional int32 platformType = 3 [default = 1];</code>
         */
        public MsgPushResult setPlatformType(int value) {
            hasPlatformType = true;
            platformType_ = value;
            return this;
        }

        /**
         * <code>optional int32 platformType = 3 [default = 1];</code>
         */
        public MsgPushResult clearPlatformType() {
            hasPlatformType = false;
            platformType_ = 1;
            return this;
        }

        // required uint64 seq = 4 [default = 0];
        public static final int SEQ_FIELD_NUMBER = 4;
        private boolean hasSeq;
        /**
         * The wire type is unsigned 64-bit but Java's long is signed, so values above
         * Long.MAX_VALUE read back as negative numbers with the same bits.
         */
        private long seq_ = 0L;

        /**
         * <code>required uint64 seq = 4 [default = 0];</code>
         */
        public long getSeq() {
            return seq_;
        }

        /**
         * <code>required uint64 seq = 4 [default = 0];</code>
         */
        public boolean hasSeq() {
            return hasSeq;
        }

        /**
         * <code>required uint64 seq = 4 [default = 0];</code>
         */
        public MsgPushResult setSeq(long value) {
            hasSeq = true;
            seq_ = value;
            return this;
        }

        /**
         * <code>required uint64 seq = 4 [default = 0];</code>
         */
        public MsgPushResult clearSeq() {
            hasSeq = false;
            seq_ = 0L;
            return this;
        }

        // required bool submitSuccess = 5 [default = false];
        public static final int SUBMITSUCCESS_FIELD_NUMBER = 5;
        private boolean hasSubmitSuccess;
        private boolean submitSuccess_ = false;

        /**
         * <code>required bool submitSuccess = 5 [default = false];</code>
         */
        public boolean getSubmitSuccess() {
            return submitSuccess_;
        }

        /**
         * <code>required bool submitSuccess = 5 [default = false];</code>
         */
        public boolean hasSubmitSuccess() {
            return hasSubmitSuccess;
        }

        /**
         * <code>required bool submitSuccess = 5 [default = false];</code>
         */
        public MsgPushResult setSubmitSuccess(boolean value) {
            hasSubmitSuccess = true;
            submitSuccess_ = value;
            return this;
        }

        /**
         * <code>required bool submitSuccess = 5 [default = false];</code>
         */
        public MsgPushResult clearSubmitSuccess() {
            hasSubmitSuccess = false;
            submitSuccess_ = false;
            return this;
        }

        // optional bool msgReceived = 6;
        public static final int MSGRECEIVED_FIELD_NUMBER = 6;
        private boolean hasMsgReceived;
        /**
         * With no declared default, an unset field reads as false, which can only be told apart
         * from an explicit false through hasMsgReceived.
         */
        private boolean msgReceived_ = false;

        /**
         * <code>optional bool msgReceived = 6;</code>
         */
        public boolean getMsgReceived() {
            return msgReceived_;
        }

        /**
         * <code>optional bool msgReceived = 6;</code>
         */
        public boolean hasMsgReceived() {
            return hasMsgReceived;
        }

        /**
         * <code>optional bool msgReceived = 6;</code>
         */
        public MsgPushResult setMsgReceived(boolean value) {
            hasMsgReceived = true;
            msgReceived_ = value;
            return this;
        }

        /**
         * <code>optional bool msgReceived = 6;</code>
         */
        public MsgPushResult clearMsgReceived() {
            hasMsgReceived = false;
            msgReceived_ = false;
            return this;
        }

        // optional bool notifyReceived = 7 [default = false];
        public static final int NOTIFYRECEIVED_FIELD_NUMBER = 7;
        private boolean hasNotifyReceived;
        private boolean notifyReceived_ = false;

        /**
         * <code>optional bool notifyReceived = 7 [default = false];</code>
         */
        public boolean getNotifyReceived() {
            return notifyReceived_;
        }

        /**
         * <code>optional bool notifyReceived = 7 [default = false];</code>
         */
        public boolean hasNotifyReceived() {
            return hasNotifyReceived;
        }

        /**
         * <code>optional bool notifyReceived = 7 [default = false];</code>
         */
        public MsgPushResult setNotifyReceived(boolean value) {
            hasNotifyReceived = true;
            notifyReceived_ = value;
            return this;
        }

        /**
         * <code>optional bool notifyReceived = 7 [default = false];</code>
         */
        public MsgPushResult clearNotifyReceived() {
            hasNotifyReceived = false;
            notifyReceived_ = false;
            return this;
        }

        /**
         * Calls every clearX, dropping all presence flags and restoring defaults, then sets the
         * cached size back to -1 so getCachedSize recomputes it.
         */
        public final MsgPushResult clear() {
            clearChatType();
            clearToId();
            clearPlatformType();
            clearSeq();
            clearSubmitSuccess();
            clearMsgReceived();
            clearNotifyReceived();
            cachedSize = -1;
            return this;
        }

        /**
         * Checks only the three required presence flags and never inspects their values, so a
         * present submitSuccess of false or a seq of 0 still passes.
         */
        public final boolean isInitialized() {
            if (!hasChatType) {
                return false;
            }
            if (!hasSeq) {
                return false;
            }
            if (!hasSubmitSuccess) {
                return false;
            }
            return true;
        }

        /**
         * Absent fields are omitted even when required, so a message that fails isInitialized
         * still encodes, just without those fields.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasChatType()) {
                output.writeInt32(1, getChatType());
            }
            if (hasToId()) {
                output.writeString(2, getToId());
            }
            if (hasPlatformType()) {
                output.writeInt32(3, getPlatformType());
            }
            if (hasSeq()) {
                output.writeUInt64(4, getSeq());
            }
            if (hasSubmitSuccess()) {
                output.writeBool(5, getSubmitSuccess());
            }
            if (hasMsgReceived()) {
                output.writeBool(6, getMsgReceived());
            }
            if (hasNotifyReceived()) {
                output.writeBool(7, getNotifyReceived());
            }
        }

        /**
         * -1 means no size has been computed yet; getSerializedSize overwrites it with each new
         * result.
         */
        private int cachedSize = -1;

        /**
         * Recomputes only while the stored value is negative; setters do not reset it, so after a
         * change it still holds the result of the last getSerializedSize call.
         */
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * Each present field costs a one-byte tag plus its encoded value. For example, chatType 1
         * takes 1 + 1 = 2 bytes, seq 300 takes 1 + 2 = 3, submitSuccess takes 2, and toId "abc"
         * takes 1 + 1 + 3 = 5. A negative int32 such as chatType -1 is encoded as a ten-byte
         * varint and so costs 11.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasChatType()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getChatType());
            }
            if (hasToId()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getToId());
            }
            if (hasPlatformType()) {
                size +=
                        CodedOutputStreamMicro.computeInt32Size(3, getPlatformType());
            }
            if (hasSeq()) {
                size += CodedOutputStreamMicro.computeUInt64Size(4, getSeq());
            }
            if (hasSubmitSuccess()) {
                size +=
                        CodedOutputStreamMicro.computeBoolSize(5, getSubmitSuccess());
            }
            if (hasMsgReceived()) {
                size += CodedOutputStreamMicro.computeBoolSize(6, getMsgReceived());
            }
            if (hasNotifyReceived()) {
                size +=
                        CodedOutputStreamMicro.computeBoolSize(7, getNotifyReceived());
            }
            cachedSize = size;
            return size;
        }

        public MsgPushResult mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                // Tags are fieldNumber * 8 + wireType: 8, 24, 32, 40, 48 and 56 are the varint
                // fields 1 and 3 to 7, and 18 is the length-delimited string field 2; 0 means the
                // end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // The base class skips unknown tags; a false result ends parsing and
                        // returns the fields read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Going through the setter raises hasChatType; if a field appears more
                        // than once in the input, the last value wins.
                        setChatType(input.readInt32());
                        break;
                    }
                    case 18: {
                        setToId(input.readString());
                        break;
                    }
                    case 24: {
                        setPlatformType(input.readInt32());
                        break;
                    }
                    case 32: {
                        setSeq(input.readUInt64());
                        break;
                    }
                    case 40: {
                        setSubmitSuccess(input.readBool());
                        break;
                    }
                    case 48: {
                        setMsgReceived(input.readBool());
                        break;
                    }
                    case 56: {
                        setNotifyReceived(input.readBool());
                        break;
                    }
                }
            }
        }

        /**
         * Delegates to the inherited byte-array mergeFrom, whose declared return type is the base
         * message class, hence the cast; the fresh instance starts from defaults with every
         * presence flag down.
         */
        public static MsgPushResult parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (MsgPushResult) new MsgPushResult().mergeFrom(data);
        }

        public static MsgPushResult parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new MsgPushResult().mergeFrom(input);
        }
    }


}
