/*
 * Encodes and decodes a named configuration group on the micro protobuf runtime: a group name, an
 * MD5 string and a JSON string. Each field pairs a value with a has-flag raised by its setter and
 * dropped by its clear method, and writeTo and getSerializedSize handle only flagged fields.
 * mergeFrom reads length-delimited strings until input ends and fills them through the setters.
 * getSerializedSize stores its total in cachedSize, which getCachedSize returns without
 * recounting.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * This outer class only holds the nested message, and its private constructor stops instances.
 */
public final class ObjConfigGroup {
    private ObjConfigGroup() {
    }

    public static final class ConfigGroup extends MessageMicro {

        // GroupName
        public static final int GROUPNAME_FIELD_NUMBER = 1;
        private boolean hasGroupName;
        /**
         * An unset string reads as "" rather than null, and each clear method restores that.
         */
        private String groupName_ = "";

        public boolean hasGroupName() {
            return hasGroupName;
        }

        public String getGroupName() {
            return groupName_;
        }

        /**
         * Raising the flag makes the field serialized even when the value equals the default "".
         */
        public ConfigGroup setGroupName(String value) {
            hasGroupName = true;
            groupName_ = value;
            return this;
        }

        public ConfigGroup clearGroupName() {
            hasGroupName = false;
            groupName_ = "";
            return this;
        }

        // MD5
        public static final int MD5_FIELD_NUMBER = 2;
        private boolean hasMd5;
        private String md5_ = "";

        public boolean hasMd5() {
            return hasMd5;
        }

        public String getMd5() {
            return md5_;
        }

        public ConfigGroup setMd5(String value) {
            hasMd5 = true;
            md5_ = value;
            return this;
        }

        public ConfigGroup clearMd5() {
            hasMd5 = false;
            md5_ = "";
            return this;
        }

        // ConfigJson
        public static final int CONFIGJSON_FIELD_NUMBER = 3;
        private boolean hasConfigJson;
        private String configJson_ = "";

        public boolean hasConfigJson() {
            return hasConfigJson;
        }

        public String getConfigJson() {
            return configJson_;
        }

        public ConfigGroup setConfigJson(String value) {
            hasConfigJson = true;
            configJson_ = value;
            return this;
        }

        public ConfigGroup clearConfigJson() {
            hasConfigJson = false;
            configJson_ = "";
            return this;
        }

        /**
         * Resets all three fields and sets cachedSize to -1, so the next getCachedSize recomputes.
         */
        public final ConfigGroup clear() {
            clearGroupName();
            clearMd5();
            clearConfigJson();
            cachedSize = -1;
            return this;
        }

        /**
         * groupName and md5 are both required while configJson is optional; a group holding only a
         * name fails.
         */
        public final boolean isInitialized() {
            if (!hasGroupName) {
                return false;
            }
            if (!hasMd5) {
                return false;
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasGroupName()) {
                // Each string is written length-delimited under its field number, and only when
                // its flag is set.
                output.writeString(1, getGroupName());
            }
            if (hasMd5()) {
                output.writeString(2, getMd5());
            }
            if (hasConfigJson()) {
                output.writeString(3, getConfigJson());
            }
        }

        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            // The cache is refreshed only by getSerializedSize, and the setters leave it
            // unchanged.
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasGroupName()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getGroupName());
            }
            if (hasMd5()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getMd5());
            }
            if (hasConfigJson()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getConfigJson());
            }
            // If fields change after this, call it again before trusting getCachedSize.
            cachedSize = size;
            return size;
        }

        @Override
        public ConfigGroup mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                // A tag of 0 marks the end of input and returns the group as filled so far.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // An unknown tag is skipped, and a false result stops parsing while
                        // keeping the fields already read.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags follow the field number shifted left by three, plus wire type 2: 10 =
                    // 1<<3|2, 18 = 2<<3|2, 26 = 3<<3|2.
                    case 10: {
                        setGroupName(input.readString());
                        break;
                    }
                    case 18: {
                        setMd5(input.readString());
                        break;
                    }
                    case 26: {
                        setConfigJson(input.readString());
                        break;
                    }
                }
            }
        }

        public static ConfigGroup parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The cast narrows the inherited byte-array mergeFrom result, and a fresh instance
            // keeps earlier state out.
            return (ConfigGroup) new ConfigGroup().mergeFrom(data);
        }

        /**
         * Reads from an already open stream until its end tag or an unhandled field.
         */
        public static ConfigGroup parseFrom(CodedInputStreamMicro input) throws IOException {
            return new ConfigGroup().mergeFrom(input);
        }
    }
}
