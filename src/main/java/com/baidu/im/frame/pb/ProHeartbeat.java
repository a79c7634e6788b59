/*
 * Defines the heartbeat's protobuf-micro messages by hand. HeartbeatReq carries a list of
 * HeartbeatInfo and a channel key, and HeartbeatResp carries an optional timestamp. Each field has
 * a has-flag that its setter sets, so writeTo and getSerializedSize handle only the fields that
 * were set, in field-number order. getSerializedSize also stores its result in cachedSize for
 * getCachedSize. For nested infos the library's writeMessage reads that cache, so a size pass must
 * run before writing, as the library's toByteArray does. mergeFrom reads tags until the input
 * ends, overwriting scalar fields and appending repeated ones.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the heartbeat request, its per-app info and the response; the private constructor
 * keeps it from being instantiated.
 */
public final class ProHeartbeat {
    private ProHeartbeat() {
    }

    /**
     * State of one app in a heartbeat. appId is required; sessionId and background are optional.
     */
    public static final class HeartbeatInfo extends MessageMicro {
        /**
         * Only setAppId sets this, whether a caller calls it or mergeFrom does. It tells an unset
         * appId from an explicit 0 and decides whether writeTo and getSerializedSize include field
         * 1.
         */
        private boolean hasAppId;
        /**
         * uint32 is held in a Java int, so a wire value above 2147483647 reads back as negative.
         */
        private int appId_ = 0;

        public int getAppId() {
            return this.appId_;
        }

        public boolean hasAppId() {
            return this.hasAppId;
        }

        /**
         * Presence is recorded even for 0, so setAppId(0) still puts field 1 on the wire: the tag
         * byte 8 and then one varint byte.
         */
        public HeartbeatInfo setAppId(int value) {
            this.hasAppId = true;
            this.appId_ = value;
            return this;
        }

        private boolean hasSessionId;
        /**
         * getSessionId returns this empty string until a value is set; hasSessionId tells that
         * apart from an explicit empty id.
         */
        private String sessionId_ = "";

        public String getSessionId() {
            return this.sessionId_;
        }

        public boolean hasSessionId() {
            return this.hasSessionId;
        }

        public HeartbeatInfo setSessionId(String value) {
            this.hasSessionId = true;
            this.sessionId_ = value;
            return this;
        }

        private boolean hasBackground;
        /**
         * getBackground returns false both when the field is unset and when it was set to false;
         * hasBackground separates the two cases.
         */
        private boolean background_ = false;

        public boolean getBackground() {
            return this.background_;
        }

        public boolean hasBackground() {
            return this.hasBackground;
        }

        public HeartbeatInfo setBackground(boolean value) {
            this.hasBackground = true;
            this.background_ = value;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            // Fields are written in the order 1, 2, 3, which matches the order getSerializedSize
            // counts them in.
            if (hasAppId())
                output.writeUInt32(1, getAppId());
            if (hasSessionId())
                output.writeString(2, getSessionId());
            if (hasBackground())
                output.writeBool(3, getBackground());
        }

        /**
         * -1 means the size has never been computed; any real size, including 0 for an empty
         * message, is non-negative, so the check in getCachedSize catches only that first case.
         */
        private int cachedSize = -1;

        /**
         * Returns the size from the latest getSerializedSize. The setters leave cachedSize as it
         * is, so after a change it keeps the earlier size until getSerializedSize runs again.
         */
        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * Example: appId 300 with background true costs 1 tag byte plus 2 varint bytes for field 1
         * and 1 tag byte plus 1 byte for field 3, so 5 in total. A sessionId "abc" would add 1 tag
         * byte, 1 length byte and 3 content bytes.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasAppId())
                size += CodedOutputStreamMicro.computeUInt32Size(1, getAppId());
            if (hasSessionId())
                size += CodedOutputStreamMicro.computeStringSize(2,
                        getSessionId());
            if (hasBackground())
                size += CodedOutputStreamMicro.computeBoolSize(3,
                        getBackground());
            this.cachedSize = size;
            return size;
        }

        /**
         * Merges into the current values rather than clearing them, so fields missing from the
         * input keep what they held before.
         */
        public HeartbeatInfo mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, and case 0 turns that into a normal
                // return.
                int tag = input.readTag();
                switch (tag) {
                    default:
                        // Unknown tags are skipped and not stored, so a message serialized again
                        // loses them. A false result, which the library gives for an end-group
                        // tag, ends the parse.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited and 24 is
                    // field 3 as a varint; a later occurrence overwrites the earlier value.
                    case 8:
                        setAppId(input.readUInt32());
                        break;
                    case 18:
                        setSessionId(input.readString());
                        break;
                    case 24:
                        setBackground(input.readBool());
                        break;
                }
            }
        }
    }

    /**
     * Heartbeat request: one info per app in field 1 and the optional channel key in field 2.
     */
    public static final class HeartbeatReq extends MessageMicro {
        /**
         * Starts as the shared immutable empty list. addInfo swaps in an ArrayList on the first
         * add.
         */
        private List<HeartbeatInfo> info_ = Collections.emptyList();

        /**
         * Returns the live list, not a copy. Before the first addInfo it is the immutable empty
         * list, so entries must be added through addInfo.
         */
        public List<HeartbeatInfo> getInfoList() {
            return this.info_;
        }

        public HeartbeatReq addInfo(HeartbeatInfo value) {
            // Refusing null keeps the list free of nulls, so writeTo and getSerializedSize can
            // iterate it without checks.
            if (value == null)
                throw new NullPointerException();
            // Only the empty list is replaced, so the first add swaps in the ArrayList and later
            // adds append to it.
            if (this.info_.isEmpty())
                this.info_ = new ArrayList<HeartbeatInfo>();
            this.info_.add(value);
            return this;
        }

        private boolean hasChannelKey;
        private String channelKey_ = "";

        public String getChannelKey() {
            return this.channelKey_;
        }

        public boolean hasChannelKey() {
            return this.hasChannelKey;
        }

        public HeartbeatReq setChannelKey(String value) {
            this.hasChannelKey = true;
            this.channelKey_ = value;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            // Each info goes out as a length-delimited field 1. The library takes the length
            // prefix from the info's cached size, which getSerializedSize below fills in.
            for (HeartbeatInfo element : getInfoList())
                output.writeMessage(1, element);
            if (hasChannelKey())
                output.writeString(2, getChannelKey());
        }

        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * Example: an info holding only appId 1 is 2 bytes, so its field 1 costs 1 tag + 1 length
         * + 2 = 4 bytes. A channel key "k" adds 1 + 1 + 1 = 3, giving 7. computeMessageSize also
         * refreshes each info's cachedSize.
         */
        public int getSerializedSize() {
            int size = 0;
            for (HeartbeatInfo element : getInfoList())
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            if (hasChannelKey())
                size += CodedOutputStreamMicro.computeStringSize(2,
                        getChannelKey());
            this.cachedSize = size;
            return size;
        }

        public HeartbeatReq mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default:
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 0:
                        return this;
                    // Each tag 10 (field 1, length-delimited) appends one info. Tag 18 is field 2;
                    // the last occurrence wins.
                    case 10:
                        // A fresh info is made for each occurrence, so repeated entries do not
                        // share an object, and readMessage keeps its parse within the declared
                        // length.
                        HeartbeatInfo info = new HeartbeatInfo();
                        input.readMessage(info);
                        addInfo(info);
                        break;
                    case 18:
                        setChannelKey(input.readString());
                        break;
                }
            }
        }
    }

    /**
     * Response with one optional unsigned 64-bit field, the server time. Nothing is required, so
     * an empty response is valid.
     */
    public static final class HeartbeatResp extends MessageMicro {
        private boolean hasTimestamp;
        /**
         * This is 0 both when the field is unset and when 0 was sent; hasTimestamp tells the two
         * apart.
         */
        private long timestamp_ = 0L;

        public long getTimestamp() {
            return this.timestamp_;
        }

        public boolean hasTimestamp() {
            return this.hasTimestamp;
        }

        public HeartbeatResp setTimestamp(long value) {
            this.hasTimestamp = true;
            this.timestamp_ = value;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            // Longs go out as uint64 varints, so a negative value takes the full 10 bytes.
            if (hasTimestamp())
                output.writeUInt64(1, getTimestamp());
        }

        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * Example: a timestamp of 1000 costs 1 tag byte plus 2 varint bytes, so 3. With no
         * timestamp the size is 0, and an empty byte array is a complete response.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasTimestamp())
                size += CodedOutputStreamMicro.computeUInt64Size(1,
                        getTimestamp());
            this.cachedSize = size;
            return size;
        }

        public HeartbeatResp mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default:
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 0:
                        return this;
                    // Tag 8 is field 1 with varint wire type; a later occurrence overwrites the
                    // earlier value.
                    case 8:
                        // readUInt64 fills the Java long bit for bit, so a value above
                        // Long.MAX_VALUE comes back negative.
                        setTimestamp(input.readUInt64());
                        break;
                }
            }
        }
    }
}
