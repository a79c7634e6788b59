/*
 * Defines NormalMessage, a protobuf-micro message with an optional unsigned content-type number, a
 * required byte payload and a repeated list of KV entries. The two scalar fields keep a has-flag
 * that their setters raise. The KV list starts as the immutable empty list and becomes a private
 * ArrayList on the first add. getSerializedSize and writeTo emit the present fields in
 * field-number order, and mergeFrom reads them back through the same setters and adders.
 * isInitialized requires the payload and requires every KV entry to be initialized.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObjNormalMessage {

    private ObjNormalMessage() {
    }

    public static final class NormalMessage extends MessageMicro {

        // optional uint32 contentType = 1 [default = 0];
        public static final int CONTENTTYPE_FIELD_NUMBER = 1;

        private boolean hasContentType;
        /**
         * The wire type is uint32 but the value is stored in a signed int, so values above
         * Integer.MAX_VALUE appear negative in Java.
         */
        private int contentType_ = 0;

        /**
         * <code>optional uint32 contentType = 1 [default = 0];</code>
         */
        public int getContentType() {
            return contentType_;
        }

        /**
         * <code>optional uint32 contentType = 1 [default = 0];</code>
         */
        public boolean hasContentType() {
            return hasContentType;
        }

        /**
         * <code>optional uint32 contentType = 1 [default = 0];</code>
         */
        public NormalMessage setContentType(int value) {
            hasContentType = true;
            contentType_ = value;
            return this;
        }

        /**
         * <code>optional uint32 contentType = 1 [default = 0];</code>
         */
        public NormalMessage clearContentType() {
            hasContentType = false;
            contentType_ = 0;
            return this;
        }

        // required bytes content = 2; 消息内容
        public static final int CONTENT_FIELD_NUMBER = 2;

        private boolean hasContent;
        /**
         * Unset content reads as the empty byte string rather than null; hasContent, not the
         * length, tells whether it was set, so an explicitly set empty payload still counts as
         * present.
         */
        private ByteStringMicro content_ = ByteStringMicro.EMPTY;

        /**
         * <code>required bytes content = 2;</code>
         */
        public ByteStringMicro getContent() {
            return content_;
        }

        /**
         * <code>required bytes content = 2;</code>
         */
        public boolean hasContent() {
            return hasContent;
        }

        /**
         * <code>required bytes content = 2;</code>
         */
        public NormalMessage setContent(ByteStringMicro value) {
            hasContent = true;
            content_ = value;
            return this;
        }

        /**
         * <code>required bytes content = 2;</code>
         */
        public NormalMessage clearContent() {
            hasContent = false;
            content_ = ByteStringMicro.EMPTY;
            return this;
        }

        // repeated KV customContents = 3;
        public static final int CUSTOMCONTENTS_FIELD_NUMBER = 3;

        /**
         * Starts as the immutable empty list; addCustomContents swaps in an ArrayList on the first
         * add, and clearCustomContents rebinds the empty list instead of emptying the old one.
         */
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
        public NormalMessage setCustomContents(int index, ObjKv.KV value) {
            if (value == null) {
                throw new NullPointerException();
            }
            customContents_.set(index, value);
            return this;
        }

        /**
         * <code>repeated KV customContents = 3;</code>
         */
        public NormalMessage addCustomContents(ObjKv.KV value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Without this swap, the add would fail on the immutable empty list.
            if (customContents_.isEmpty()) {
                customContents_ = new ArrayList<ObjKv.KV>();
            }
            customContents_.add(value);
            return this;
        }

        /**
         * <code>repeated KV customContents = 3;</code>
         */
        public NormalMessage clearCustomContents() {
            customContents_ = Collections.emptyList();
            return this;
        }

        public final NormalMessage clear() {
            clearContentType();
            clearContent();
            clearCustomContents();
            cachedSize = -1;
            return this;
        }

        /**
         * content is the only required scalar, so a message with no payload fails even if all its
         * KV entries are valid; an empty KV list adds no condition.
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
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasContentType()) {
                output.writeUInt32(1, getContentType());
            }
            if (hasContent()) {
                output.writeBytes(2, getContent());
            }
            for (ObjKv.KV element : getCustomContentsList()) {
                output.writeMessage(3, element);
            }
        }

        private int cachedSize = -1;

        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * For example, contentType 3 costs 1 + 1 = 2 bytes and a 5-byte content costs 1 tag + 1
         * length + 5 = 7, giving 9 before any KV entries; each KV then adds its tag, length prefix
         * and body.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasContentType()) {
                size +=
                        CodedOutputStreamMicro
                                .computeUInt32Size(1, getContentType());
            }
            if (hasContent()) {
                size += CodedOutputStreamMicro.computeBytesSize(2, getContent());
            }
            for (ObjKv.KV element : getCustomContentsList()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, element);
            }
            cachedSize = size;
            return size;
        }

        public NormalMessage mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3 as
                // an embedded message, and 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped by the base class; a false result ends parsing
                        // and keeps the fields read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setContentType(input.readUInt32());
                        break;
                    }
                    case 18: {
                        setContent(input.readBytes());
                        break;
                    }
                    case 26: {
                        // Each occurrence of field 3 gets its own fresh KV, appended in input
                        // order, so repeated entries accumulate rather than overwrite.
                        ObjKv.KV value = new ObjKv.KV();
                        input.readMessage(value);
                        addCustomContents(value);
                        break;
                    }
                }
            }
        }

        public static NormalMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // Delegates to the inherited byte-array mergeFrom, whose declared return type is the
            // base message class, hence the cast.
            return (NormalMessage) new NormalMessage().mergeFrom(data);
        }

        public static NormalMessage parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new NormalMessage().mergeFrom(input);
        }
    }

}
