package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * Holder for the File message. The private constructor keeps the outer class from being
 * instantiated.
 */
public final class ObjFile {
    private ObjFile() {
    }

    public static final class File extends MessageMicro {
        // required uint32 size = 3;
        private boolean hasSize;
        /**
         * uint32 is held in a Java int, so a wire value above 2147483647 reads back as negative.
         */
        private int size_ = 0;

        public int getSize() {
            return size_;
        }

        public boolean hasSize() {
            return hasSize;
        }

        /**
         * Setting 0 still marks size as present, which satisfies isInitialized.
         */
        public File setSize(int value) {
            hasSize = true;
            size_ = value;
            return this;
        }

        // optional string fileName = 4;
        private boolean hasFileName;
        private String fileName_ = "";

        public String getFileName() {
            return fileName_;
        }

        public boolean hasFileName() {
            return hasFileName;
        }

        public File setFileName(String value) {
            hasFileName = true;
            fileName_ = value;
            return this;
        }

        // optional string url = 5;
        private boolean hasUrl;
        private String url_ = "";

        public String getUrl() {
            return url_;
        }

        public boolean hasUrl() {
            return hasUrl;
        }

        public File setUrl(String value) {
            hasUrl = true;
            url_ = value;
            return this;
        }

        /**
         * size is required.
         */
        public final boolean isInitialized() {
            if (!hasSize)
                return false;
            return true;
        }

        /**
         * Writes only fields whose has-flag is set, in field-number order 3 to 5. isInitialized is
         * not consulted, so required fields may be left out.
         */
        public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
            if (hasSize()) {
                output.writeUInt32(3, getSize());
            }
            if (hasFileName()) {
                output.writeString(4, getFileName());
            }
            if (hasUrl()) {
                output.writeString(5, getUrl());
            }
        }

        /**
         * -1 means not computed yet. Setters leave it unchanged, so call getSerializedSize after
         * edits to get a current value.
         */
        private int cachedSize = -1;

        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        /**
         * The local size is the running byte total, not the size field.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasSize()) {
                size += CodedOutputStreamMicro.computeUInt32Size(3, getSize());
            }
            if (hasFileName()) {
                size += CodedOutputStreamMicro.computeStringSize(4, getFileName());
            }
            if (hasUrl()) {
                size += CodedOutputStreamMicro.computeStringSize(5, getUrl());
            }
            cachedSize = size;
            return size;
        }

        /**
         * Reads until tag 0 (end of input). A field that appears twice keeps its last value;
         * fields absent from the stream keep their current values.
         */
        public File mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // A false result stops parsing and returns the message as filled so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Strings use wire type 2 (tags 34, 42) and the uint32 size uses wire type 0
                    // (24 = 3 << 3).
                    case 24: {
                        setSize(input.readUInt32());
                        break;
                    }
                    case 34: {
                        setFileName(input.readString());
                        break;
                    }
                    case 42: {
                        setUrl(input.readString());
                        break;
                    }
                }
            }
        }
    }
}
