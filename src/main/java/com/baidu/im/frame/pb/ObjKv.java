package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder for the KV message. The private constructor keeps the outer class from being
 * instantiated.
 */
public final class ObjKv {
    private ObjKv() {
    }

    public static final class KV extends MessageMicro {
        // required string key = 1;
        public static final int KEY_FIELD_NUMBER = 1;
        private boolean hasKey;
        private String key_ = "";

        public String getKey() {
            return key_;
        }

        public boolean hasKey() {
            return hasKey;
        }

        public KV setKey(String value) {
            hasKey = true;
            key_ = value;
            return this;
        }

        public KV clearKey() {
            hasKey = false;
            key_ = "";
            return this;
        }

        // optional string value = 2;
        public static final int VALUE_FIELD_NUMBER = 2;
        private boolean hasValue;
        private String value_ = "";

        public String getValue() {
            return value_;
        }

        public boolean hasValue() {
            return hasValue;
        }

        public KV setValue(String value) {
            hasValue = true;
            value_ = value;
            return this;
        }

        public KV clearValue() {
            hasValue = false;
            value_ = "";
            return this;
        }

        /**
         * Resets both fields and their has-flags, and marks the cached size as not computed (-1).
         */
        public final KV clear() {
            clearKey();
            clearValue();
            cachedSize = -1;
            return this;
        }

        /**
         * key is the only required field; value may be absent.
         */
        public final boolean isInitialized() {
            if (!hasKey)
                return false;
            return true;
        }

        /**
         * Writes only fields whose has-flag is set, in field-number order. Required fields are not
         * checked here.
         */
        public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
            if (hasKey()) {
                output.writeString(1, getKey());
            }
            if (hasValue()) {
                output.writeString(2, getValue());
            }
        }

        /**
         * -1 means not computed yet. Setters do not touch it, so a value read after a change can
         * be stale until getSerializedSize runs.
         */
        private int cachedSize = -1;

        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            if (hasKey()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getKey());
            }
            if (hasValue()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getValue());
            }
            cachedSize = size;
            return size;
        }

        /**
         * Loops until tag 0 (end of input). A field seen twice keeps the last value; fields not in
         * the stream are left as they were.
         */
        public KV mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // A false result ends parsing early with the fields read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited).
                    case 10: {
                        setKey(input.readString());
                        break;
                    }
                    case 18: {
                        setValue(input.readString());
                        break;
                    }
                }
            }
        }

        /**
         * A missing key is not rejected here; check isInitialized on the result.
         */
        public static KV parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (KV) new KV().mergeFrom(data);
        }

        public static KV parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new KV().mergeFrom(input);
        }
    }
}
