/*
 * Defines URL, a protobuf-micro message of four strings: required urlId and url, and optional
 * title and extInfo. Every field keeps a has-flag that setters raise and the clear methods drop.
 * writeTo, getSerializedSize and isInitialized read those flags, while mergeFrom sets them by
 * calling the setters as each tag is read. getSerializedSize records its total in cachedSize for
 * getCachedSize, and clear empties the fields and sets the cache back to -1.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Non-instantiable wrapper for the nested URL message.
 */
public final class ObjUrl {
    private ObjUrl() {
    }

    /**
     * The nested class name matches java.net.URL, so code that imports both must qualify one of
     * them.
     */
    public static final class URL extends MessageMicro {
        // required string urlId = 1;
        public static final int URLID_FIELD_NUMBER = 1;
        private boolean hasUrlId;
        private String urlId_ = "";

        public String getUrlId() {
            return urlId_;
        }

        public boolean hasUrlId() {
            return hasUrlId;
        }

        public URL setUrlId(String value) {
            hasUrlId = true;
            urlId_ = value;
            return this;
        }

        public URL clearUrlId() {
            hasUrlId = false;
            urlId_ = "";
            return this;
        }

        // required string url = 2;
        public static final int URL_FIELD_NUMBER = 2;
        private boolean hasUrl;
        private String url_ = "";

        public String getUrl() {
            return url_;
        }

        public boolean hasUrl() {
            return hasUrl;
        }

        /**
         * The value is not validated or parsed; any string, empty included, is stored and marked
         * present.
         */
        public URL setUrl(String value) {
            hasUrl = true;
            url_ = value;
            return this;
        }

        public URL clearUrl() {
            hasUrl = false;
            url_ = "";
            return this;
        }

        // optional string title = 3;
        public static final int TITLE_FIELD_NUMBER = 3;
        private boolean hasTitle;
        private String title_ = "";

        public String getTitle() {
            return title_;
        }

        public boolean hasTitle() {
            return hasTitle;
        }

        public URL setTitle(String value) {
            hasTitle = true;
            title_ = value;
            return this;
        }

        public URL clearTitle() {
            hasTitle = false;
            title_ = "";
            return this;
        }

        // optional string extInfo = 4;
        public static final int EXTINFO_FIELD_NUMBER = 4;
        private boolean hasExtInfo;
        private String extInfo_ = "";

        public String getExtInfo() {
            return extInfo_;
        }

        public boolean hasExtInfo() {
            return hasExtInfo;
        }

        public URL setExtInfo(String value) {
            hasExtInfo = true;
            extInfo_ = value;
            return this;
        }

        public URL clearExtInfo() {
            hasExtInfo = false;
            extInfo_ = "";
            return this;
        }

        /**
         * Clears each field and its flag, then invalidates the size cache; the field-level clear
         * methods alone leave cachedSize untouched.
         */
        public final URL clear() {
            clearUrlId();
            clearUrl();
            clearTitle();
            clearExtInfo();
            cachedSize = -1;
            return this;
        }

        /**
         * Requires urlId and url; title and extInfo may be missing. Serialization does not enforce
         * this.
         */
        public final boolean isInitialized() {
            if (!hasUrlId)
                return false;
            if (!hasUrl)
                return false;
            return true;
        }

        /**
         * Writes only flagged fields, by ascending field number; an all-cleared message produces
         * zero bytes.
         */
        public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
            if (hasUrlId()) {
                output.writeString(1, getUrlId());
            }
            if (hasUrl()) {
                output.writeString(2, getUrl());
            }
            if (hasTitle()) {
                output.writeString(3, getTitle());
            }
            if (hasExtInfo()) {
                output.writeString(4, getExtInfo());
            }
        }

        private int cachedSize = -1;

        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            if (hasUrlId()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getUrlId());
            }
            if (hasUrl()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getUrl());
            }
            if (hasTitle()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getTitle());
            }
            if (hasExtInfo()) {
                size += CodedOutputStreamMicro.computeStringSize(4, getExtInfo());
            }
            cachedSize = size;
            return size;
        }

        public URL mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            // The tags 10, 18, 26 and 34 are fields 1 to 4 with length-delimited wire type
            // (field<<3|2). readTag returns 0 at end of input. The default label applies only to
            // tags outside those cases.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped by the base class; a false answer stops the
                        // loop and keeps whatever was already set.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        setUrlId(input.readString());
                        break;
                    }
                    case 18: {
                        setUrl(input.readString());
                        break;
                    }
                    case 26: {
                        setTitle(input.readString());
                        break;
                    }
                    case 34: {
                        setExtInfo(input.readString());
                        break;
                    }
                }
            }
        }

        /**
         * Builds a new URL from bytes via the inherited mergeFrom; missing required fields are not
         * reported here.
         */
        public static URL parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (URL) new URL().mergeFrom(data);
        }

        public static URL parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new URL().mergeFrom(input);
        }
    }
}
