/*
 * Encodes and decodes the upstream business packet with the micro protobuf runtime. Setters store
 * a value and raise its has-flag. writeTo and getSerializedSize emit only flagged fields, in the
 * order 1 then 3. mergeFrom reads tags until the input ends and fills the same fields. ObjUpPacket
 * carries this message as its field 6.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ObjBizUpPackage {
    private ObjBizUpPackage() {
    }

    /**
     * Upstream business packet. Each field keeps a has-flag, so only fields set here or read
     * from the wire are written; packet type is the only required one.
     */
    public static final class BizUpPackage extends MessageMicro {

        // PacketType
        private boolean hasPacketType;
        /**
         * Default 1 equals EnumPacketType.REQUEST.
         */
        private int packetType_ = 1;

        public boolean hasPacketType() {
            return hasPacketType;
        }

        /**
         * Returns the default 1 when nothing was set or read, so check hasPacketType to tell a
         * default from a value that was sent.
         */
        public int getPacketType() {
            return packetType_;
        }

        /**
         * Raising the flag is what makes writeTo emit the field, even when the value equals the
         * default; returning this lets calls chain.
         */
        public BizUpPackage setPacketType(int value) {
            hasPacketType = true;
            packetType_ = value;
            return this;
        }

        // BusiData
        private boolean hasBusiData;
        /**
         * getBusiData returns this empty string while hasBusiData is false.
         */
        private ByteStringMicro busiData_ = ByteStringMicro.EMPTY;

        public boolean hasBusiData() {
            return hasBusiData;
        }

        public ByteStringMicro getBusiData() {
            return busiData_;
        }

        public BizUpPackage setBusiData(ByteStringMicro value) {
            hasBusiData = true;
            busiData_ = value;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasPacketType()) {
                // Packet type is signed int32, so a negative value takes ten bytes.
                output.writeInt32(1, getPacketType());
            }
            if (hasBusiData()) {
                // A length-delimited field is one tag byte, a length varint, then the bytes; for
                // example, 5 data bytes take 1 + 1 + 5 = 7 bytes.
                output.writeBytes(3, getBusiData());
            }
        }

        /**
         * -1 means not computed. Only getSerializedSize assigns it and setters leave it alone, so
         * after a change getCachedSize returns the old size until getSerializedSize runs again.
         */
        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasPacketType()) {
                // With the default packet type, computeInt32Size(1, 1) is one tag byte plus one
                // value byte, which is 2.
                size += CodedOutputStreamMicro.computeInt32Size(1, getPacketType());
            }
            if (hasBusiData()) {
                size += CodedOutputStreamMicro.computeBytesSize(3, getBusiData());
            }
            cachedSize = size;
            return size;
        }

        @Override
        public BizUpPackage mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped; a false return ends the parse early.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                    case 8: {
                        setPacketType(input.readInt32());
                        break;
                    }
                    // Tag 26 is field 3, length-delimited (3 << 3 | 2); if the field repeats, the
                    // last value wins.
                    case 26: {
                        setBusiData(input.readBytes());
                        break;
                    }
                }
            }
        }
    }
}
