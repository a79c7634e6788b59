/*
 * Defines SplitPartSign, a protobuf-micro message with a required unsigned part number (field 1)
 * and an optional sign string (field 2). Presence is carried by has-flags that the setters raise
 * and the clear methods drop. Serialization, size computation and parsing all branch on those
 * flags rather than on the values. getSerializedSize caches its total in cachedSize for
 * getCachedSize, and clear sets it back to -1 to force a recount.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Namespace holder with a private constructor; only the nested message is used.
 */
public final class ObjSplitPartSign {
    private ObjSplitPartSign() {
    }

    public static final class SplitPartSign extends MessageMicro {
        // required uint32 partNumber = 1;
        public static final int PARTNUMBER_FIELD_NUMBER = 1;
        private boolean hasPartNumber;
        private int partNumber_ = 0;

        public int getPartNumber() {
            return partNumber_;
        }

        public boolean hasPartNumber() {
            return hasPartNumber;
        }

        /**
         * A Java int carries the uint32, so a wire value above 2147483647 read by mergeFrom shows
         * up here as negative.
         */
        public SplitPartSign setPartNumber(int value) {
            hasPartNumber = true;
            partNumber_ = value;
            return this;
        }

        public SplitPartSign clearPartNumber() {
            hasPartNumber = false;
            partNumber_ = 0;
            return this;
        }

        // optional string sign = 2;
        public static final int SIGN_FIELD_NUMBER = 2;
        private boolean hasSign;
        private String sign_ = "";

        public String getSign() {
            return sign_;
        }

        public boolean hasSign() {
            return hasSign;
        }

        /**
         * Stores the reference as given and marks it present, so an empty string is still written,
         * as a tag byte plus a zero length byte.
         */
        public SplitPartSign setSign(String value) {
            hasSign = true;
            sign_ = value;
            return this;
        }

        public SplitPartSign clearSign() {
            hasSign = false;
            sign_ = "";
            return this;
        }

        public final SplitPartSign clear() {
            clearPartNumber();
            clearSign();
            cachedSize = -1;
            return this;
        }

        /**
         * Only the required part number matters; a missing sign still counts as initialized.
         */
        public final boolean isInitialized() {
            if (!hasPartNumber)
                return false;
            return true;
        }

        /**
         * Writes in field-number order and skips any field whose flag is false, so a cleared
         * message writes nothing.
         */
        public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
            if (hasPartNumber()) {
                output.writeUInt32(1, getPartNumber());
            }
            if (hasSign()) {
                output.writeString(2, getSign());
            }
        }

        private int cachedSize = -1;

        /**
         * Returns the size from the last getSerializedSize run. Only -1, set at construction or by
         * clear, triggers a recount; setters do not.
         */
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        /**
         * Example: partNumber 300 needs a two-byte varint, plus one tag byte, so 3 bytes. An
         * absent sign adds nothing, so the total is 3.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasPartNumber()) {
                size += CodedOutputStreamMicro
                        .computeUInt32Size(1, getPartNumber());
            }
            if (hasSign()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getSign());
            }
            cachedSize = size;
            return size;
        }

        public SplitPartSign mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            // Tag 8 is field 1 with varint wire type (1<<3|0) and tag 18 is field 2
            // length-delimited (2<<3|2). A 0 tag marks end of input. The default label, though
            // listed first, runs only for tags that no case matches.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are handed to the base class to skip; when it reports
                        // false, parsing ends and the fields already set remain.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setPartNumber(input.readUInt32());
                        break;
                    }
                    case 18: {
                        setSign(input.readString());
                        break;
                    }
                }
            }
        }

        /**
         * Starts from an empty message so no earlier state leaks in; required fields are not
         * validated here.
         */
        public static SplitPartSign parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (SplitPartSign) new SplitPartSign().mergeFrom(data);
        }

        public static SplitPartSign parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new SplitPartSign().mergeFrom(input);
        }
    }
}
