/*
 * Defines the logout request and response messages for the protobuf micro runtime, each holding
 * only a repeated bytes field numbered 1. Callers fill the list with addExtra, size it with
 * getSerializedSize, write it with writeTo, and rebuild it with parseFrom, which reads tags until
 * the input ends and appends each field-1 entry. Both messages start with the shared immutable
 * empty list and switch to a private ArrayList on the first add. The byte count from
 * getSerializedSize is kept in cachedSize for getCachedSize.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProUserLogout
{
    /**
     * Holds only the nested message types and cannot be instantiated from outside.
     */
    private ProUserLogout() {}

    /**
     * Carries zero or more opaque byte strings as repeated field 1; no field is required, so any
     * instance, including an empty one, is valid to write.
     */
    public static final class LogoutReq extends MessageMicro {

        // ###################### 可选字段 #######################
        public static final int EXTRA_FIELD_NUMBER = 1;
        /**
         * Starts as the immutable empty list, so nothing can be set in place until addExtra has
         * replaced it.
         */
        private List<ByteStringMicro> extra_ = Collections.emptyList();

        public List<ByteStringMicro> getExtraList() {
            return extra_;
        }

        @SuppressWarnings("unused")
        public int getExtraCount() {
            return extra_.size();
        }

        @SuppressWarnings("unused")
        public ByteStringMicro getExtra(int index) {
            return extra_.get(index);
        }

        /**
         * Replaces an existing entry, so index must be below getExtraCount; on a message that has
         * never had an entry added, the list is still the immutable empty one and the call fails.
         * Null values are refused with NullPointerException.
         */
        @SuppressWarnings("unused")
        public LogoutReq setExtra(int index, ByteStringMicro value) {
            if (value == null) {
              throw new NullPointerException();
            }
            extra_.set(index, value);
            return this;
        }

        @SuppressWarnings("unused")
        public LogoutReq addExtra(ByteStringMicro value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Swaps the immutable empty list for a mutable ArrayList before the first add;
            // clearExtra puts the empty list back, so the next add allocates again.
            if (extra_.isEmpty()) {
                extra_ = new ArrayList<ByteStringMicro>();
            }
            extra_.add(value);
            return this;
        }

        @SuppressWarnings("unused")
        public LogoutReq clearExtra() {
            extra_ = Collections.emptyList();
            return this;
        }

        // #################### 下面是MessageMicro类的接口 ##################
        public final LogoutReq clear() {
            clearExtra();
            // Marks the stored size as unknown so the next getCachedSize recomputes it for the now
            // empty message.
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes each entry in list order as a length-delimited field 1; an empty list writes no
         * bytes.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (ByteStringMicro element : getExtraList()) {
                output.writeBytes(1, element);
            }
        }

        /**
         * Negative means no size has been computed yet; getSerializedSize fills it in.
         */
        private int cachedSize = -1;
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;

            {
                int dataSize = 0;
                for (ByteStringMicro element : getExtraList()) {
                    dataSize += CodedOutputStreamMicro
                    .computeBytesSizeNoTag(element);
                }
                size += dataSize;
                // Adds one tag byte per entry, because field 1 with the length-delimited wire type
                // encodes as tag 10, which fits in a single byte. For entries of 3 and 200 bytes
                // the data sizes are 1+3 and 2+200 (length prefix plus bytes), so the total is 206
                // + 2 = 208.
                size += 1 * getExtraList().size();
            }

            cachedSize = size;

            return size;
        }

        /**
         * Appends to the existing entries rather than replacing them, so merging into a filled
         * message keeps what was already there.
         */
        public LogoutReq mergeFrom(CodedInputStreamMicro input)
                throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                // A zero tag means the input is exhausted.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false result, such as for an end-group tag,
                    // ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type.
                case 10: {
                    this.addExtra(input.readBytes());
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete serialized message; the cast is needed because the inherited
         * byte-array mergeFrom returns the base MessageMicro type.
         */
        public static LogoutReq parseFrom(byte[] data)
                 throws InvalidProtocolBufferMicroException {
            return (LogoutReq) new LogoutReq().mergeFrom(data);
        }

        public static LogoutReq parseFrom(CodedInputStreamMicro input)
                 throws IOException {
            return new LogoutReq().mergeFrom(input);
        }
    }

    /**
     * Has the same field, wire format, size rules and parsing as LogoutReq, differing only in its
     * class.
     */
    public static final class LogoutResp extends MessageMicro {

        // ###################### 可选字段 #######################
        public static final int EXTRA_FIELD_NUMBER = 1;

        private List<ByteStringMicro> extra_ = Collections.emptyList();

        public List<ByteStringMicro> getExtraList() {
            return extra_;
        }

        @SuppressWarnings("unused")
        public int getExtraCount() {
            return extra_.size();
        }

        @SuppressWarnings("unused")
        public ByteStringMicro getExtra(int index) {
            return extra_.get(index);
        }

        @SuppressWarnings("unused")
        public LogoutResp setExtra(int index, ByteStringMicro value) {
            if (value == null) {
              throw new NullPointerException();
            }
            extra_.set(index, value);
            return this;
        }

        @SuppressWarnings("unused")
        public LogoutResp addExtra(ByteStringMicro value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (extra_.isEmpty()) {
                extra_ = new ArrayList<ByteStringMicro>();
            }
            extra_.add(value);
            return this;
        }

        @SuppressWarnings("unused")
        public LogoutResp clearExtra() {
            extra_ = Collections.emptyList();
            return this;
        }

        // #################### 下面是MessageMicro类的接口 ##################
        public final LogoutResp clear() {
            clearExtra();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (ByteStringMicro element : getExtraList()) {
                output.writeBytes(1, element);
            }
        }

        private int cachedSize = -1;
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;

            {
                int dataSize = 0;
                for (ByteStringMicro element : getExtraList()) {
                    dataSize += CodedOutputStreamMicro
                    .computeBytesSizeNoTag(element);
                }
                size += dataSize;
                size += 1 * getExtraList().size();
            }

            cachedSize = size;

            return size;
        }

        @SuppressWarnings("unused")
        public LogoutResp mergeFrom(CodedInputStreamMicro input)
                throws IOException {

            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.addExtra(input.readBytes());
                    break;
                }
                }
            }
        }

        public static LogoutResp parseFrom(byte[] data)
                 throws InvalidProtocolBufferMicroException {
            return (LogoutResp) new LogoutResp().mergeFrom(data);
        }

        public static LogoutResp parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new LogoutResp().mergeFrom(input);
        }
    }

}
