package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder for the KV message. The private constructor keeps the outer class from being
 * instantiated.
 */
public final class ObjKv {
    private ObjKv() {
    }

    /**
     * No caller reads or writes a field of KV, so it holds none: it skips what it reads and
     * writes nothing.
     */
    public static final class KV extends MessageMicro {

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output) throws IOException {
        }

        public int getCachedSize() {
            return 0;
        }

        public int getSerializedSize() {
            return 0;
        }

        /**
         * Skips each field until tag 0 (end of input) or a false parseUnknownField.
         */
        public KV mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
