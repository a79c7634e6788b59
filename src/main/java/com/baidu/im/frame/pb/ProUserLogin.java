/*
 * Defines the login exchange as hand-written protobuf-micro messages. UserLoginReq carries an
 * account id and a token as strings, and UserLoginRsp returns a session id string and an unsigned
 * 64-bit uid. Each field has a has-flag that its setter sets, and only flagged fields are sized
 * and written, in field order. Each class adds a static parseFrom that builds a fresh instance and
 * merges the bytes into it. getSerializedSize caches its result for getCachedSize.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder for the user-login request and response; the private constructor keeps it from being
 * instantiated.
 */
public final class ProUserLogin {
    private ProUserLogin() {
    }

    /**
     * Request with two optional strings: the account id (empty for a guest login) and its token.
     * None is required, so an empty request is valid.
     */
    public static final class UserLoginReq extends MessageMicro {
        /**
         * This is true only after setAccountId, whether a caller calls it or mergeFrom does. An
         * explicit empty account id still sets it and is written as tag 10 with length 0.
         */
        private boolean hasAccountId;
        private String accountId_ = "";
        private boolean hasToken;
        private String token_ = "";

        public boolean hasAccountId() {
            return this.hasAccountId;
        }

        public String getAccountId() {
            return this.accountId_;
        }

        public UserLoginReq setAccountId(String value) {
            this.hasAccountId = true;
            this.accountId_ = value;
            return this;
        }

        public boolean hasToken() {
            return this.hasToken;
        }

        public String getToken() {
            return this.token_;
        }

        public UserLoginReq setToken(String value) {
            this.hasToken = true;
            this.token_ = value;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            // Field 1 comes before field 2, the same order getSerializedSize counts them in.
            if (hasAccountId())
                output.writeString(1, getAccountId());
            if (hasToken())
                output.writeString(2, getToken());
        }

        /**
         * Holds -1 until the first getSerializedSize. The setters leave it unchanged, so
         * getCachedSize can return a size from before a later change.
         */
        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * Example: account id "u1" and token "abcd" cost 1+1+2 and 1+1+4 bytes, so 10. Strings are
         * counted in UTF-8 bytes, so a non-ASCII character takes more than one byte.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasAccountId())
                size += CodedOutputStreamMicro
                        .computeStringSize(1, getAccountId());
            if (hasToken())
                size += CodedOutputStreamMicro
                        .computeStringSize(2, getToken());
            this.cachedSize = size;
            return size;
        }

        public UserLoginReq mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default:
                        // Unknown fields are skipped and not kept; a false result ends the parse
                        // with what was read so far.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 0:
                        return this;
                    // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited); a
                    // later occurrence overwrites the earlier value.
                    case 10:
                        setAccountId(input.readString());
                        break;
                    case 18:
                        setToken(input.readString());
                        break;
                }
            }
        }

        /**
         * Creates a fresh request and merges data into it. The library throws
         * InvalidProtocolBufferMicroException for malformed input. The cast is needed because the
         * inherited mergeFrom(byte[]) returns MessageMicro.
         */
        public static UserLoginReq parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (UserLoginReq) new UserLoginReq().mergeFrom(data);
        }
    }

    /**
     * Response with the new session id in field 1 (required) and the user's uid in field 2 as an
     * unsigned 64-bit value.
     */
    public static final class UserLoginRsp extends MessageMicro {
        private boolean hasSessionId;
        private String sessionId_ = "";
        private boolean hasUid;
        /**
         * A uint64 above Long.MAX_VALUE is held as a negative long, and such a value costs the
         * full 10 varint bytes when written.
         */
        private long uid_ = 0L;

        public boolean hasSessionId() {
            return this.hasSessionId;
        }

        public String getSessionId() {
            return this.sessionId_;
        }

        public UserLoginRsp setSessionId(String value) {
            this.hasSessionId = true;
            this.sessionId_ = value;
            return this;
        }

        public boolean hasUid() {
            return this.hasUid;
        }

        public long getUid() {
            return this.uid_;
        }

        public UserLoginRsp setUid(long value) {
            this.hasUid = true;
            this.uid_ = value;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            if (hasSessionId())
                output.writeString(1, getSessionId());
            if (hasUid())
                output.writeUInt64(2, getUid());
        }

        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            if (hasSessionId())
                size += CodedOutputStreamMicro
                        .computeStringSize(1, getSessionId());
            // Example: session id "s" and uid 5 cost 1+1+1 and 1+1 bytes, so 5 in total.
            if (hasUid())
                size += CodedOutputStreamMicro.computeUInt64Size(2, getUid());
            this.cachedSize = size;
            return size;
        }

        /**
         * Merges rather than resets, so calling this on a response that already holds values keeps
         * any field the new input lacks.
         */
        public UserLoginRsp mergeFrom(CodedInputStreamMicro input)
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
                    // Tag 10 is field 1, length-delimited; tag 16 is field 2 with varint wire
                    // type. A later occurrence overwrites the earlier value.
                    case 10:
                        setSessionId(input.readString());
                        break;
                    case 16:
                        setUid(input.readUInt64());
                        break;
                }
            }
        }

        /**
         * Works like the request's parseFrom: it makes a new instance, merges data into it and
         * casts the result back from MessageMicro.
         */
        public static UserLoginRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (UserLoginRsp) new UserLoginRsp().mergeFrom(data);
        }
    }
}
