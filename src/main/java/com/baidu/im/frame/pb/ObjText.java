/*
 * Defines Text, a protobuf-micro message of five string fields. textId and content are required;
 * title, description and extInfo are optional. Each field has a value, a has-flag, and get, has,
 * set and clear methods. The flags alone decide what writeTo emits, what getSerializedSize counts
 * and what isInitialized accepts. mergeFrom raises the flags through the same setters, so a parsed
 * message reports exactly the fields found on the wire. getSerializedSize stores its total in
 * cachedSize for getCachedSize, and clear resets every field plus that cache.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Outer holder that cannot be instantiated; the message is the nested Text class.
 */
public final class ObjText {
    private ObjText() {
    }

    public static final class Text extends MessageMicro {
        // required string textId = 1;
        public static final int TEXTID_FIELD_NUMBER = 1;
        private boolean hasTextId;
        private String textId_ = "";

        public String getTextId() {
            return textId_;
        }

        public boolean hasTextId() {
            return hasTextId;
        }

        /**
         * Any string, including the empty one, marks textId as present; isInitialized therefore
         * accepts an empty id.
         */
        public Text setTextId(String value) {
            hasTextId = true;
            textId_ = value;
            return this;
        }

        public Text clearTextId() {
            hasTextId = false;
            textId_ = "";
            return this;
        }

        // required string content = 2;
        public static final int CONTENT_FIELD_NUMBER = 2;
        private boolean hasContent;
        private String content_ = "";

        public String getContent() {
            return content_;
        }

        public boolean hasContent() {
            return hasContent;
        }

        /**
         * Raises the content flag so that the message can pass isInitialized; the value is stored
         * as passed.
         */
        public Text setContent(String value) {
            hasContent = true;
            content_ = value;
            return this;
        }

        public Text clearContent() {
            hasContent = false;
            content_ = "";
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

        public Text setTitle(String value) {
            hasTitle = true;
            title_ = value;
            return this;
        }

        public Text clearTitle() {
            hasTitle = false;
            title_ = "";
            return this;
        }

        // optional string description = 4;
        public static final int DESCRIPTION_FIELD_NUMBER = 4;
        private boolean hasDescription;
        private String description_ = "";

        public String getDescription() {
            return description_;
        }

        public boolean hasDescription() {
            return hasDescription;
        }

        public Text setDescription(String value) {
            hasDescription = true;
            description_ = value;
            return this;
        }

        public Text clearDescription() {
            hasDescription = false;
            description_ = "";
            return this;
        }

        // optional string extInfo = 5;
        public static final int EXTINFO_FIELD_NUMBER = 5;
        private boolean hasExtInfo;
        private String extInfo_ = "";

        public String getExtInfo() {
            return extInfo_;
        }

        public boolean hasExtInfo() {
            return hasExtInfo;
        }

        public Text setExtInfo(String value) {
            hasExtInfo = true;
            extInfo_ = value;
            return this;
        }

        public Text clearExtInfo() {
            hasExtInfo = false;
            extInfo_ = "";
            return this;
        }

        /**
         * Resets all five fields to "" with their flags down, then sets cachedSize to -1 so that
         * getCachedSize recomputes instead of returning the old total.
         */
        public final Text clear() {
            clearTextId();
            clearContent();
            clearTitle();
            clearDescription();
            clearExtInfo();
            cachedSize = -1;
            return this;
        }

        /**
         * Both required fields, textId and content, must have been set or parsed; the optional
         * three are ignored. writeTo does not consult this check.
         */
        public final boolean isInitialized() {
            if (!hasTextId)
                return false;
            if (!hasContent)
                return false;
            return true;
        }

        /**
         * Emits the present fields in ascending field-number order, which matches the order
         * mergeFrom expects but does not require.
         */
        public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
            if (hasTextId()) {
                output.writeString(1, getTextId());
            }
            if (hasContent()) {
                output.writeString(2, getContent());
            }
            if (hasTitle()) {
                output.writeString(3, getTitle());
            }
            if (hasDescription()) {
                output.writeString(4, getDescription());
            }
            if (hasExtInfo()) {
                output.writeString(5, getExtInfo());
            }
        }

        private int cachedSize = -1;

        /**
         * Only a negative cache triggers a recount; after a setter the value stays at the previous
         * total until getSerializedSize runs again.
         */
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        /**
         * Each present string costs a tag byte, a varint length and its UTF-8 bytes. Example:
         * textId "a1" (4 bytes) plus content "hello" (7 bytes), with the rest absent, gives 11.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasTextId()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getTextId());
            }
            if (hasContent()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getContent());
            }
            if (hasTitle()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getTitle());
            }
            if (hasDescription()) {
                size += CodedOutputStreamMicro
                        .computeStringSize(4, getDescription());
            }
            if (hasExtInfo()) {
                size += CodedOutputStreamMicro.computeStringSize(5, getExtInfo());
            }
            cachedSize = size;
            return size;
        }

        public Text mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            // Every tag here has wire type 2 (length-delimited): 10, 18, 26, 34 and 42 are fields
            // 1 to 5 via field<<3|2. Tag 0 means end of input. The same field appearing twice
            // keeps its later string.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags go to the base class for skipping; a false result ends
                        // the read early with the fields decoded so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        setTextId(input.readString());
                        break;
                    }
                    case 18: {
                        setContent(input.readString());
                        break;
                    }
                    case 26: {
                        setTitle(input.readString());
                        break;
                    }
                    case 34: {
                        setDescription(input.readString());
                        break;
                    }
                    case 42: {
                        setExtInfo(input.readString());
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance via the inherited byte-array mergeFrom; the caller should
         * check isInitialized, since a message missing textId or content is returned as is.
         */
        public static Text parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (Text) new Text().mergeFrom(data);
        }

        /**
         * Reads from an existing stream until its end tag or end of input; the stream is not
         * closed here.
         */
        public static Text parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new Text().mergeFrom(input);
        }
    }
}
