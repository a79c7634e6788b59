/*
 * Defines a lite protocol-buffer message with two required fields: an enum tag type (field 1) and
 * a string item ID (field 2). Bytes enter through PARSER, whose private stream constructor fills
 * the fields, sets one presence bit per field in bitField0_, and keeps unrecognised input as raw
 * bytes. getSerializedSize and writeTo use the same presence bits to write the fields back out,
 * followed by the kept bytes. The nested Builder collects values and bits, buildPartial copies
 * them into a new message, and build also rejects a result missing either field. The item ID is
 * held as either a String or a ByteString, converted on demand, and the converted form is cached
 * in place.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ObjTagItem {
    private ObjTagItem() {
    }

    /**
     * Has an empty body, so no extensions are registered.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface TagItemOrBuilder extends MessageLiteOrBuilder {
        boolean hasTagType();

        EnumTagType.ETagType getTagType();

        boolean hasItemID();

        String getItemID();

        ByteString getItemIDBytes();
    }

    public static final class TagItem extends GeneratedMessageLite implements TagItemOrBuilder {
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser.
         * parsePartialFrom itself accepts messages that lack required fields. The library's
         * parseFrom variants then check isInitialized and throw if tagType or itemID is absent.
         */
        public static Parser<TagItem> PARSER = new AbstractParser<TagItem>() {
            @Override
            public TagItem parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new TagItem(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * A shared message that has no presence bits set, so both has-methods return false while
         * the getters return TAG_USER and "". Builder.mergeFrom compares against it by identity.
         */
        private static final TagItem defaultInstance;
        private static final long serialVersionUID = 0;
        public static final int ITEMID_FIELD_NUMBER = 2;
        public static final int TAGTYPE_FIELD_NUMBER = 1;
        /**
         * Bit 1 marks tagType as present and bit 2 marks itemID as present; a field whose bit is
         * clear is neither serialized nor counted in the size.
         */
        private int bitField0_;
        /**
         * Holds -1 while not yet computed, 0 when a required field is missing, and 1 when both are
         * present.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds -1 until getSerializedSize first runs. Caching is valid because a built message's
         * fields are not reassigned afterwards.
         */
        private int memoizedSerializedSize;
        /**
         * Holds a String or a ByteString; the getters below swap one form for the other and cache
         * the result.
         */
        private Object itemID_;
        private EnumTagType.ETagType tagType_;
        /**
         * Raw encoded bytes of fields this message does not recognise, plus enum values not found
         * in ETagType; writeTo copies them out unchanged.
         */
        private final ByteString unknownFields;

        static {
            defaultInstance = new TagItem(true);
            defaultInstance.initFields();
        }

        /**
         * Only sets the caches and the unknown bytes; buildPartial assigns the field values and
         * bits right after this returns.
         */
        private TagItem(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create defaultInstance; fields stay null until the static block calls
         * initFields.
         */
        private TagItem(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static TagItem getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(TagItem copyFrom) {
            return newBuilder().mergeFrom(copyFrom);
        }

        public static TagItem parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static TagItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static TagItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TagItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TagItem parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static TagItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static TagItem parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static TagItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static TagItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TagItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        private void initFields() {
            this.tagType_ = EnumTagType.ETagType.TAG_USER;
            this.itemID_ = "";
        }

        /**
         * For example, a message that has tagType but no itemID stores 0 on the first call, and
         * later calls return false without checking again.
         */
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized != 1) {
                if (memoized == 0) {
                    return false;
                }
                if (!hasTagType()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!hasItemID()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }
            } else {
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Parser<TagItem> getParserForType() {
            return PARSER;
        }

        public TagItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Counts only fields whose presence bit is set. For example, an itemID of "abc" with no
         * tagType and no unknown bytes gives 1 key byte + 1 length byte + 3 data bytes = 5.
         */
        public int getSerializedSize() {
            int size;
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeEnumSize(1, this.tagType_.getNumber());
            } else {
                size = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getItemIDBytes());
            }
            int total = size + this.unknownFields.size();
            this.memoizedSerializedSize = total;
            return total;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The size is computed first so the cache is filled before anything is written. Fields
            // are then written in field-number order, with the unknown bytes last.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeEnum(1, this.tagType_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getItemIDBytes());
            }
            codedOutputStream.writeRawBytes(this.unknownFields);
        }

        /**
         * Hands Java serialization the library's replacement form, which stores the encoded bytes
         * instead of these fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public boolean hasTagType() {
            return (this.bitField0_ & 1) == 1;
        }

        public EnumTagType.ETagType getTagType() {
            return this.tagType_;
        }

        public boolean hasItemID() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Bytes are decoded as UTF-8, but the decoded String is cached only when the bytes are
         * valid UTF-8. Invalid input therefore keeps its original bytes for re-serialization, and
         * each call decodes it again.
         */
        public String getItemID() {
            Object ref = this.itemID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.itemID_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 once and caches the ByteString, so repeated size computation
         * and writing reuse it.
         */
        public ByteString getItemIDBytes() {
            Object ref = this.itemID_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.itemID_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Tag 8 is field 1 as a varint ((1 << 3) | 0), and tag 18 is field 2 as a length-delimited
         * value ((2 << 3) | 2). Tag 0 means the input has ended. parseUnknownField returns false
         * on an end-group tag, which also stops the loop.
         */
        private TagItem(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldCodedOutput = CodedOutputStream.newInstance(unknownFieldOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawValue = codedInputStream.readEnum();
                        EnumTagType.ETagType value = EnumTagType.ETagType.valueOf(rawValue);
                        if (value == null) {
                            // unknown enum value is kept as an unknown field
                            unknownFieldCodedOutput.writeRawVarint32(tag);
                            unknownFieldCodedOutput.writeRawVarint32(rawValue);
                        } else {
                            this.bitField0_ |= 1;
                            this.tagType_ = value;
                        }
                    } else if (tag == 18) {
                        // The bytes are stored without UTF-8 checking; decoding waits until
                        // getItemID is called.
                        ByteString bytes = codedInputStream.readBytes();
                        this.bitField0_ |= 2;
                        this.itemID_ = bytes;
                    } else if (!parseUnknownField(codedInputStream, unknownFieldCodedOutput, extensionRegistryLite, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge what was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException so callers
                // handle a single exception type, and the partial message is still attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the partial message carries any unknown
                // bytes collected before the error. A flush failure is ignored so that
                // unknownFields is still assigned.
                try {
                    unknownFieldCodedOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Keeps its own copies of the values and presence bits. buildPartial snapshots them into a
         * new TagItem, so later setter calls do not change messages already built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TagItem, Builder> implements TagItemOrBuilder {
            private int bitField0_;
            private Object itemID_ = "";
            private EnumTagType.ETagType tagType_ = EnumTagType.ETagType.TAG_USER;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -2 is ~1 and -3 is ~2, so each mask clears exactly one presence bit while the value
             * returns to its default.
             */
            public Builder clear() {
                super.clear();
                this.tagType_ = EnumTagType.ETagType.TAG_USER;
                this.bitField0_ &= -2;
                this.itemID_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a fresh builder, so the
             * copy gets the values, presence bits and unknown bytes.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TagItem getDefaultInstanceForType() {
                return TagItem.getDefaultInstance();
            }

            /**
             * Throws when either field is unset. For example, a builder that had only setTagType
             * called fails here, while buildPartial would return the message anyway.
             */
            public TagItem build() {
                TagItem result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public TagItem buildPartial() {
                TagItem result = new TagItem(this);
                int fromBits = this.bitField0_;
                // Moves the tagType bit to the result. The values are copied whether or not their
                // bits are set, but with a bit clear the value is just the default and is not
                // serialized.
                int toBits = (fromBits & 1) != 1 ? 0 : 1;
                result.tagType_ = this.tagType_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                // The String or ByteString object is shared rather than copied; both types are
                // immutable, so this has no visible effect.
                result.itemID_ = this.itemID_;
                result.bitField0_ = toBits;
                return result;
            }

            public boolean hasTagType() {
                return (this.bitField0_ & 1) == 1;
            }

            public EnumTagType.ETagType getTagType() {
                return this.tagType_;
            }

            /**
             * Rejects null with NullPointerException; a tag type can only be unset through
             * clearTagType.
             */
            public Builder setTagType(EnumTagType.ETagType value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.tagType_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTagType() {
                this.bitField0_ &= -2;
                this.tagType_ = EnumTagType.ETagType.TAG_USER;
                return this;
            }

            public boolean hasItemID() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getItemID() {
                Object ref = this.itemID_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.itemID_ = s;
                }
                return s;
            }

            public ByteString getItemIDBytes() {
                Object ref = this.itemID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.itemID_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setItemID(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.itemID_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearItemID() {
                this.bitField0_ &= -3;
                // Resets to the default instance's item ID, which initFields set to "".
                this.itemID_ = TagItem.getDefaultInstance().getItemID();
                return this;
            }

            /**
             * Stores the bytes as given without UTF-8 checking; getItemID decodes them later.
             */
            public Builder setItemIDBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.itemID_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Unlike the message's isInitialized, this is not cached, because the builder's fields
             * keep changing.
             */
            public final boolean isInitialized() {
                return hasTagType() && hasItemID();
            }

            /**
             * Returns early for the default instance, which has no bits set and no unknown bytes,
             * so merging it would change nothing. Fields present in the argument overwrite this
             * builder's values.
             */
            public Builder mergeFrom(TagItem tagItem) {
                if (tagItem == TagItem.getDefaultInstance()) {
                    return this;
                }
                if (tagItem.hasTagType()) {
                    setTagType(tagItem.getTagType());
                }
                if (tagItem.hasItemID()) {
                    this.bitField0_ |= 2;
                    // Copies the stored form directly, so a ByteString is not decoded and a String
                    // is not re-encoded.
                    this.itemID_ = tagItem.itemID_;
                }
                // Unknown bytes are appended rather than replaced, so merging the same message
                // twice stores them twice.
                setUnknownFields(getUnknownFields().concat(tagItem.unknownFields));
                return this;
            }

            /**
             * Whatever was parsed is merged in the finally block even when parsing fails, and the
             * exception is then rethrown. A caller can therefore find some fields already set
             * after an error.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TagItem tagItem = null;
                try {
                    tagItem = TagItem.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    tagItem = (TagItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (tagItem != null) {
                        mergeFrom(tagItem);
                    }
                }
                return this;
            }
        }
    }
}
