/*
 * Defines the query-messages response as a hand-written protobuf-micro message holding a repeated
 * list of OneMsg entries. writeTo writes each entry as a length-delimited field 1, and mergeFrom
 * appends each entry it reads. getSerializedSize both totals the entries and refreshes the cached
 * sizes that the library uses when writing them.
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
 * Holder for the query-messages response; the private constructor keeps it from being
 * instantiated.
 */
public final class ProQueryMsgs {
    private ProQueryMsgs() {
    }

    /**
     * The messages found, under repeated field 1. It uses the shared empty list until the first
     * addMsgs.
     */
    public static final class QueryMsgsRsp extends MessageMicro {
        private List<ObjOneMsg.OneMsg> msgs_ = Collections.emptyList();

        /**
         * Returns the live list, which stays immutable until the first addMsgs, so entries can be
         * added only through addMsgs.
         */
        public List<ObjOneMsg.OneMsg> getMsgsList() {
            return this.msgs_;
        }

        public int getMsgsCount() {
            return this.msgs_.size();
        }

        /**
         * The index must lie between 0 and getMsgsCount()-1; otherwise the list's get throws
         * IndexOutOfBoundsException, which also happens on the empty list.
         */
        public ObjOneMsg.OneMsg getMsgs(int index) {
            return this.msgs_.get(index);
        }

        public QueryMsgsRsp addMsgs(ObjOneMsg.OneMsg value) {
            // Null is refused, so writeTo and getSerializedSize never meet a null entry.
            if (value == null)
                throw new NullPointerException();
            if (this.msgs_.isEmpty())
                this.msgs_ = new ArrayList<ObjOneMsg.OneMsg>();
            this.msgs_.add(value);
            return this;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            for (ObjOneMsg.OneMsg element : getMsgsList())
                output.writeMessage(1, element);
        }

        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            // Example: two messages of 10 and 200 bytes cost 1+1+10 and 1+2+200 bytes, so 215 in
            // total, because a length of 200 needs a 2-byte varint.
            for (ObjOneMsg.OneMsg element : getMsgsList())
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            this.cachedSize = size;
            return size;
        }

        public QueryMsgsRsp mergeFrom(CodedInputStreamMicro input)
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
                    // Each tag 10 (field 1, length-delimited) appends a new OneMsg, so merging
                    // twice concatenates the lists.
                    case 10:
                        // A new OneMsg is made for each occurrence, and readMessage keeps its
                        // parse within the declared length.
                        ObjOneMsg.OneMsg msg = new ObjOneMsg.OneMsg();
                        input.readMessage(msg);
                        addMsgs(msg);
                        break;
                }
            }
        }
    }
}
