/*
 * Defines SplitPartInfo, a protobuf-micro message that pairs a required unsigned part number with
 * an optional md5 string, each tracked by its own has-flag. Setters raise a flag and the clear
 * methods drop it. writeTo, getSerializedSize and mergeFrom look only at those flags, so a field
 * counts as present only when its flag is true, whatever its value. getSerializedSize stores its
 * result in cachedSize, which getCachedSize reuses; clear resets it to -1 so the next read
 * recomputes it.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Only a holder: the private constructor blocks instances, and all behaviour lives in the nested
 * message type.
 */
public final class ObjSplitPartInfo {
    private ObjSplitPartInfo() {
    }

    public static final class SplitPartInfo extends MessageMicro {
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
         * Raises the flag even for 0, so a zero part number is still written. cachedSize is left
         * as it was, so call getSerializedSize again after changing fields.
         */
        public SplitPartInfo setPartNumber(int value) {
            hasPartNumber = true;
            partNumber_ = value;
            return this;
        }

        public SplitPartInfo clearPartNumber() {
            hasPartNumber = false;
            partNumber_ = 0;
            return this;
        }

        // optional string md5 = 2;
        public static final int MD5_FIELD_NUMBER = 2;
        private boolean hasMd5;
        private String md5_ = "";

        public String getMd5() {
            return md5_;
        }

        public boolean hasMd5() {
            return hasMd5;
        }

        public SplitPartInfo setMd5(String value) {
            hasMd5 = true;
            md5_ = value;
            return this;
        }

        public SplitPartInfo clearMd5() {
            hasMd5 = false;
            md5_ = "";
            return this;
        }

        public final SplitPartInfo clear() {
            clearPartNumber();
            clearMd5();
            cachedSize = -1;
            return this;
        }

        /**
         * Checks only the required partNumber; md5 may be absent. writeTo does not call this, so a
         * message without a part number still serializes.
         */
        public final boolean isInitialized() {
            if (!hasPartNumber)
                return false;
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
            if (hasPartNumber()) {
                output.writeUInt32(1, getPartNumber());
            }
            if (hasMd5()) {
                output.writeString(2, getMd5());
            }
        }

        private int cachedSize = -1;

        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        /**
         * Example: partNumber 5 with a 32-character ASCII md5 gives 2 bytes (a tag byte plus a
         * one-byte varint) plus 34 bytes (tag, length byte and 32 data bytes), so 36 in total.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasPartNumber()) {
                size += CodedOutputStreamMicro
                        .computeUInt32Size(1, getPartNumber());
            }
            if (hasMd5()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getMd5());
            }
            cachedSize = size;
            return size;
        }

        public SplitPartInfo mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            // Each tag is the field number shifted left by 3, combined with the wire type. So 8 is
            // field 1 as a varint and 18 is field 2 length-delimited. readTag gives 0 at end of
            // input, which ends the loop. A field seen twice keeps its last value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips fields this message does not know; a false return stops parsing
                        // and keeps what was read so far.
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
                        setMd5(input.readString());
                        break;
                    }
                }
            }
        }

        /**
         * Fills a new message through the inherited byte-array mergeFrom. Required fields are not
         * checked here, so call isInitialized on the result.
         */
        public static SplitPartInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (SplitPartInfo) new SplitPartInfo().mergeFrom(data);
        }

        public static SplitPartInfo parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new SplitPartInfo().mergeFrom(input);
        }
    }
}
