/*
 * Defines the wire messages for sending one chat message: SendMsgReq wraps a single OneMsg as
 * field 1, and SendMsgRsp carries three optional unsigned 64-bit numbers in fields 1 to 3. Each
 * message keeps a has-flag beside every field value, and writeTo, getSerializedSize and
 * isInitialized look only at set fields, so an unset field is neither written nor counted.
 * mergeFrom reads tags until the input yields 0, sends known tags to the setters and hands the
 * rest to the inherited unknown-field skipper. Callers build with the setters, check
 * isInitialized, then serialize, or get an instance through parseFrom.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The private constructor keeps this holder from being instantiated; the nested classes carry all
 * behaviour.
 */
public final class ProSendMsg {
    private ProSendMsg() {
    }

    public static final class SendMsgReq extends MessageMicro {
        public static final int MSG_FIELD_NUMBER = 1;
        /**
         * Separates an explicitly set message from the null default, and is what writeTo and
         * getSerializedSize test.
         */
        private boolean hasMsg;
        private ObjOneMsg.OneMsg msg_ = null;

        public boolean hasMsg() {
            return this.hasMsg;
        }

        public ObjOneMsg.OneMsg getMsg() {
            return this.msg_;
        }

        /**
         * Rejects null so that hasMsg being true implies a non-null msg_, which isInitialized
         * relies on when it calls getMsg().isInitialized(); mergeFrom also sets the field through
         * here.
         */
        public SendMsgReq setMsg(ObjOneMsg.OneMsg value) {
            if (value == null)
                throw new NullPointerException();
            this.hasMsg = true;
            this.msg_ = value;
            return this;
        }

        public SendMsgReq clearMsg() {
            this.hasMsg = false;
            this.msg_ = null;
            return this;
        }

        /**
         * Sets cachedSize back to -1 so the next getCachedSize recomputes instead of reporting the
         * old length.
         */
        public final SendMsgReq clear() {
            clearMsg();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Valid only when msg is set and the nested message is itself valid; writeTo does not call
         * this, so an invalid request still serializes, just without field 1 when it is unset.
         */
        public final boolean isInitialized() {
            if (!this.hasMsg)
                return false;
            if (!getMsg().isInitialized())
                return false;
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            if (hasMsg())
                output.writeMessage(1, getMsg());
        }

        /**
         * Length from the last getSerializedSize call, with -1 meaning not yet computed; setters
         * do not reset it, so after a change it stays stale until getSerializedSize runs again or
         * clear is called.
         */
        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * computeMessageSize counts the tag byte, the length prefix and the nested message's own
         * bytes, matching what writeMessage emits in writeTo.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasMsg())
                size = CodedOutputStreamMicro
                        .computeMessageSize(1, getMsg());
            this.cachedSize = size;
            return size;
        }

        public SendMsgReq mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 marks end of input; 10 is field 1 with the length-delimited wire type (1
                // << 3 | 2).
                switch (tag) {
                    default:
                        // Unknown tags are skipped; if the skipper returns false, parsing stops
                        // and the fields read so far are kept.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 0:
                        return this;
                    case 10:
                        // A repeated field-1 entry builds a fresh OneMsg and replaces the previous
                        // one, so the last occurrence wins rather than being merged.
                        ObjOneMsg.OneMsg msg = new ObjOneMsg.OneMsg();
                        input.readMessage(msg);
                        setMsg(msg);
                }
            }
        }

        /**
         * The inherited byte-array mergeFrom returns the base type, hence the cast; malformed
         * bytes surface as InvalidProtocolBufferMicroException.
         */
        public static SendMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (SendMsgReq) new SendMsgReq().mergeFrom(data);
        }

        public static SendMsgReq parseFrom(
                CodedInputStreamMicro input)
                throws IOException {
            return new SendMsgReq()
                    .mergeFrom(input);
        }
    }

    /**
     * All three fields are optional, so isInitialized returns true whatever is set.
     */
    public static final class SendMsgRsp extends MessageMicro {
        public static final int SEQ_FIELD_NUMBER = 1;
        private boolean hasSeq;
        /**
         * Unset numbers read as 0 through the getters; only hasSeq tells an explicit 0 from an
         * absent field.
         */
        private long seq_ = 0L;
        public static final int SERVERTIME_FIELD_NUMBER = 2;
        private boolean hasServerTime;

        public long getSeq() {
            return this.seq_;
        }

        public boolean hasSeq() {
            return this.hasSeq;
        }

        public SendMsgRsp setSeq(long value) {
            this.hasSeq = true;
            this.seq_ = value;
            return this;
        }

        public SendMsgRsp clearSeq() {
            this.hasSeq = false;
            this.seq_ = 0L;
            return this;
        }

        private long serverTime_ = 0L;
        public static final int PREVIOUSSEQ_FIELD_NUMBER = 3;
        private boolean hasPreviousSeq;

        public long getServerTime() {
            return this.serverTime_;
        }

        public boolean hasServerTime() {
            return this.hasServerTime;
        }

        public SendMsgRsp setServerTime(long value) {
            this.hasServerTime = true;
            this.serverTime_ = value;
            return this;
        }

        public SendMsgRsp clearServerTime() {
            this.hasServerTime = false;
            this.serverTime_ = 0L;
            return this;
        }

        private long previousSeq_ = 0L;

        public long getPreviousSeq() {
            return this.previousSeq_;
        }

        public boolean hasPreviousSeq() {
            return this.hasPreviousSeq;
        }

        public SendMsgRsp setPreviousSeq(long value) {
            this.hasPreviousSeq = true;
            this.previousSeq_ = value;
            return this;
        }

        public SendMsgRsp clearPreviousSeq() {
            this.hasPreviousSeq = false;
            this.previousSeq_ = 0L;
            return this;
        }

        public final SendMsgRsp clear() {
            clearSeq();
            clearServerTime();
            clearPreviousSeq();
            this.cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(
                CodedOutputStreamMicro output)
                throws IOException {
            // Fields are written in number order as varints; a negative long is treated as
            // unsigned and takes ten bytes.
            if (hasSeq())
                output.writeUInt64(1, getSeq());
            if (hasServerTime())
                output.writeUInt64(2, getServerTime());
            if (hasPreviousSeq())
                output.writeUInt64(3, getPreviousSeq());
        }


        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * Example: with only seq set to 300, the tag takes 1 byte and the varint 2 bytes, so the
         * size is 3.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasSeq())
                size += CodedOutputStreamMicro.computeUInt64Size(1, getSeq());
            if (hasServerTime())
                size += CodedOutputStreamMicro.computeUInt64Size(2,
                        getServerTime());
            if (hasPreviousSeq())
                size += CodedOutputStreamMicro.computeUInt64Size(3,
                        getPreviousSeq());
            this.cachedSize = size;
            return size;
        }

        public SendMsgRsp mergeFrom(
                CodedInputStreamMicro input)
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
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type; a later
                    // duplicate overwrites the earlier value.
                    case 8:
                        setSeq(input.readUInt64());
                        break;
                    case 16:
                        setServerTime(input
                                .readUInt64());
                        break;
                    case 24:
                        setPreviousSeq(input
                                .readUInt64());
                    }
            }
        }


        public static SendMsgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (SendMsgRsp) new SendMsgRsp()
                    .mergeFrom(data);
        }

        public static SendMsgRsp parseFrom(
                CodedInputStreamMicro input)
                throws IOException {
            return new SendMsgRsp()
                    .mergeFrom(input);
        }
    }
}
