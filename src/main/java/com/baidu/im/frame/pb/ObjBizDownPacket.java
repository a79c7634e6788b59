/*
 * Encodes and decodes a downstream business packet on the micro protobuf runtime. Each of its four
 * fields pairs a value with a has-flag: a setter raises the flag, a clear method drops it and
 * restores the default, and writeTo and getSerializedSize handle only flagged fields. mergeFrom
 * reads tags until input ends and fills fields through the setters, so parsed fields count as
 * present. The parseFrom methods run that on a fresh instance.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * This outer class only holds the nested message, and its private constructor stops instances.
 */
public final class ObjBizDownPacket {
    private ObjBizDownPacket() {
    }

    public static final class BizDownPackage extends MessageMicro {

        // PacketType
        public static final int PACKETTYPE_FIELD_NUMBER = 1;
        private boolean hasPacketType;
        /**
         * The default is 1, which getPacketType returns until a value is set or parsed.
         */
        private int packetType_ = 1;

        public boolean hasPacketType() {
            return hasPacketType;
        }

        public int getPacketType() {
            return packetType_;
        }

        /**
         * Raising the flag makes writeTo and getSerializedSize include the field; returning this
         * allows setter chains.
         */
        public BizDownPackage setPacketType(int value) {
            hasPacketType = true;
            packetType_ = value;
            return this;
        }

        public BizDownPackage clearPacketType() {
            hasPacketType = false;
            packetType_ = 1;
            return this;
        }

        // BizCode
        public static final int BIZCODE_FIELD_NUMBER = 2;
        private boolean hasBizCode;
        private int bizCode_ = 0;

        public boolean hasBizCode() {
            return hasBizCode;
        }

        public int getBizCode() {
            return bizCode_;
        }

        public BizDownPackage setBizCode(int value) {
            hasBizCode = true;
            bizCode_ = value;
            return this;
        }

        public BizDownPackage clearBizCode() {
            hasBizCode = false;
            bizCode_ = 0;
            return this;
        }

        // BizData
        public static final int BIZDATA_FIELD_NUMBER = 3;
        private boolean hasBizData;
        /**
         * This starts as EMPTY, so an unset field reads as zero-length bytes rather than null.
         */
        private ByteStringMicro bizData_ = ByteStringMicro.EMPTY;

        public boolean hasBizData() {
            return hasBizData;
        }

        public ByteStringMicro getBizData() {
            return bizData_;
        }

        public BizDownPackage setBizData(ByteStringMicro value) {
            hasBizData = true;
            bizData_ = value;
            return this;
        }

        public BizDownPackage clearBizData() {
            hasBizData = false;
            bizData_ = ByteStringMicro.EMPTY;
            return this;
        }

        // ChunkId
        public static final int CHUNKID_FIELD_NUMBER = 4;
        private boolean hasChunkId;
        /**
         * The default is 0, and clearChunkId restores it.
         */
        private int chunkId_ = 0;

        public boolean hasChunkId() {
            return hasChunkId;
        }

        public int getChunkId() {
            return chunkId_;
        }

        public BizDownPackage setChunkId(int value) {
            hasChunkId = true;
            chunkId_ = value;
            return this;
        }

        public BizDownPackage clearChunkId() {
            hasChunkId = false;
            chunkId_ = 0;
            return this;
        }

        /**
         * Resets all four fields and sets cachedSize back to -1, so the next getCachedSize
         * recomputes instead of returning a stale size.
         */
        public final BizDownPackage clear() {
            clearPacketType();
            clearBizCode();
            clearBizData();
            clearChunkId();
            cachedSize = -1;
            return this;
        }

        /**
         * Only packetType is required, so a packet holding just field 1 passes and one lacking it
         * fails even with the other three set.
         */
        public final boolean isInitialized() {
            if (!hasPacketType) {
                return false;
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasPacketType()) {
                // Field 1 is written as signed int32 while fields 2 and 4 use uint32, so a
                // negative packetType costs ten bytes on the wire.
                output.writeInt32(1, getPacketType());
            }
            if (hasBizCode()) {
                output.writeUInt32(2, getBizCode());
            }
            if (hasBizData()) {
                output.writeBytes(3, getBizData());
            }
            if (hasChunkId()) {
                output.writeUInt32(4, getChunkId());
            }
        }

        /**
         * A value of -1 means the size is not computed yet.
         */
        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            // A negative value means getSerializedSize has not run since construction or the last
            // clear().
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
                size += CodedOutputStreamMicro.computeInt32Size(1, getPacketType());
            }
            if (hasBizCode()) {
                size += CodedOutputStreamMicro.computeUInt32Size(2, getBizCode());
            }
            if (hasBizData()) {
                size += CodedOutputStreamMicro.computeBytesSize(3, getBizData());
            }
            if (hasChunkId()) {
                size += CodedOutputStreamMicro.computeUInt32Size(4, getChunkId());
            }
            // The setters do not reset this cache, so after changing a field, call
            // getSerializedSize again before relying on getCachedSize.
            cachedSize = size;
            return size;
        }

        @Override
        public BizDownPackage mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop with the fields read
                // so far.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // An unknown tag is skipped, and if parseUnknownField reports false,
                        // parsing stops and keeps what was already read.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by three, plus the wire type: 8 =
                    // 1<<3|0, 16 = 2<<3|0, 26 = 3<<3|2 (length-delimited), 32 = 4<<3|0.
                    case 8: {
                        setPacketType(input.readInt32());
                        break;
                    }
                    case 16: {
                        setBizCode(input.readUInt32());
                        break;
                    }
                    case 26: {
                        setBizData(input.readBytes());
                        break;
                    }
                    case 32: {
                        setChunkId(input.readUInt32());
                        break;
                    }
                }
            }
        }

        public static BizDownPackage parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The cast narrows the inherited byte-array mergeFrom result, and a fresh instance
            // keeps earlier state out.
            return (BizDownPackage) new BizDownPackage().mergeFrom(data);
        }

        /**
         * Reads from an already open stream until its end tag or an unhandled field.
         */
        public static BizDownPackage parseFrom(CodedInputStreamMicro input) throws IOException {
            return new BizDownPackage().mergeFrom(input);
        }
    }
}
