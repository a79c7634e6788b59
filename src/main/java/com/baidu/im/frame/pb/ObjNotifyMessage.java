package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObjNotifyMessage {

    private ObjNotifyMessage() {
    }

    public static final class NotifyMessage extends MessageMicro {

        // optional string title = 1;
        public static final int TITLE_FIELD_NUMBER = 1;

        private boolean hasTitle;
        private String title_ = "";

        /**
         * <code>optional string title = 1;</code>
         */
        public String getTitle() {
            return title_;
        }

        /**
         * <code>optional string title = 1;</code>
         */
        public boolean hasTitle() {
            return hasTitle;
        }

        /**
         * <code>optional string title = 1;</code>
         */
        public NotifyMessage setTitle(String value) {
            hasTitle = true;
            title_ = value;
            return this;
        }

        /**
         * <code>optional string title = 1;</code>
         */
        public NotifyMessage clearTitle() {
            hasTitle = false;
            title_ = "";
            return this;
        }

        // required string content = 2;
        public static final int CONTENT_FIELD_NUMBER = 2;

        private boolean hasContent;
        private String content_ = "";

        /**
         * <code>required string content = 2;</code>
         */
        public String getContent() {
            return content_;
        }

        /**
         * <code>required string content = 2;</code>
         */
        public boolean hasContent() {
            return hasContent;
        }

        /**
         * <code>required string content = 2;</code>
         */
        public NotifyMessage setContent(String value) {
            hasContent = true;
            content_ = value;
            return this;
        }

        /**
         * <code>required string content = 2;</code>
         */
        public NotifyMessage clearContent() {
            hasContent = false;
            content_ = "";
            return this;
        }

        // repeated KV customContents = 3;
        public static final int CUSTOMCONTENTS_FIELD_NUMBER = 3;

        private List<ObjKv.KV> customContents_ = Collections.emptyList();

        /**
         * <code>repeated KV customContents = 3;</code>
         */
        public List<ObjKv.KV> getCustomContentsList() {
            return customContents_;
        }

        public int getCustomContentsCount() {
            return customContents_.size();
        }

        /**
         * <code>repeated KV customContents = 3;</code>
         */
        public ObjKv.KV getCustomContents(int index) {
            return customContents_.get(index);
        }

        /**
         * <code>repeated KV customContents = 3;</code>
         */
        public NotifyMessage setCustomContents(int index, ObjKv.KV value) {
            if (value == null) {
                throw new NullPointerException();
            }
            customContents_.set(index, value);
            return this;
        }

        /**
         * <code>repeated KV customContents = 3;</code>
         */
        public NotifyMessage addCustomContents(ObjKv.KV value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Swaps the shared immutable empty list for a mutable one on the first add. Calling
            // set on an empty field throws instead.
            if (customContents_.isEmpty()) {
                customContents_ = new ArrayList<ObjKv.KV>();
            }
            customContents_.add(value);
            return this;
        }

        /**
         * <code>repeated KV customContents = 3;</code>
         */
        public NotifyMessage clearCustomContents() {
            customContents_ = Collections.emptyList();
            return this;
        }

        // optional InformDesc informDesc = 4;
        public static final int INFORMDESC_FIELD_NUMBER = 4;

        private boolean hasInformDesc;
        private ObjInformDesc.InformDesc informDesc_ = null;

        /**
         * <code>optional InformDesc informDesc = 4;</code>
         */
        public boolean hasInformDesc() {
            return hasInformDesc;
        }

        /**
         * <code>optional InformDesc informDesc = 4;</code>
         */
        public ObjInformDesc.InformDesc getInformDesc() {
            return informDesc_;
        }

        /**
         * Null is rejected so that hasInformDesc being true always means a non-null message for
         * writeTo and isInitialized.
         */
        public NotifyMessage setInformDesc(ObjInformDesc.InformDesc value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasInformDesc = true;
            informDesc_ = value;
            return this;
        }

        /**
         * <code>optional InformDesc informDesc = 4;</code>
         */
        public NotifyMessage clearInformDesc() {
            hasInformDesc = false;
            informDesc_ = null;
            return this;
        }

        public final NotifyMessage clear() {
            clearTitle();
            clearContent();
            clearCustomContents();
            clearInformDesc();
            cachedSize = -1;
            return this;
        }

        /**
         * content is the only required field. Every customContents entry must also pass its own
         * check, and an empty list passes. informDesc is checked only when present.
         */
        public final boolean isInitialized() {
            if (!hasContent) {
                return false;
            }
            for (ObjKv.KV element : getCustomContentsList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            if (hasInformDesc()) {
                if (!getInformDesc().isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Output is in field-number order: title, content, each KV with its own tag for field 3,
         * then informDesc.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasTitle()) {
                output.writeString(1, getTitle());
            }
            if (hasContent()) {
                output.writeString(2, getContent());
            }
            for (ObjKv.KV element : getCustomContentsList()) {
                output.writeMessage(3, element);
            }
            if (hasInformDesc()) {
                output.writeMessage(4, getInformDesc());
            }
        }

        /**
         * -1 until computed. Setters leave it as is, so call getSerializedSize() after changes to
         * refresh it.
         */
        private int cachedSize = -1;

        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            if (hasTitle()) {
                size += CodedOutputStreamMicro.computeStringSize(1, getTitle());
            }
            if (hasContent()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getContent());
            }
            for (ObjKv.KV element : getCustomContentsList()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, element);
            }
            if (hasInformDesc()) {
                size += CodedOutputStreamMicro.computeMessageSize(4, getInformDesc());
            }
            cachedSize = size;
            return size;
        }

        public NotifyMessage mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited. 0 ends the
                // input, and other tags go to parseUnknownField, whose false return ends parsing.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        setTitle(input.readString());
                        break;
                    }
                    case 18: {
                        setContent(input.readString());
                        break;
                    }
                    case 26: {
                        ObjKv.KV value = new ObjKv.KV();
                        input.readMessage(value);
                        // KV entries are appended to any already present, while the other fields
                        // keep the last value read.
                        addCustomContents(value);
                        break;
                    }
                    case 34: {
                        // A fresh object per occurrence, so a repeated field 4 replaces the
                        // earlier informDesc rather than merging into it.
                        ObjInformDesc.InformDesc value = new ObjInformDesc.InformDesc();
                        input.readMessage(value);
                        setInformDesc(value);
                        break;
                    }
                }
            }
        }

        public static NotifyMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (NotifyMessage) new NotifyMessage().mergeFrom(data);
        }

        public static NotifyMessage parseFrom(CodedInputStreamMicro input)
                throws IOException {
            // No required-field check is done here; call isInitialized() to confirm content was
            // present.
            return new NotifyMessage().mergeFrom(input);
        }
    }

}
