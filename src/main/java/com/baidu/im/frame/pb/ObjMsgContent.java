/*
 * Defines MsgContent, a protobuf-micro message with seven repeated fields under field numbers 1
 * through 7. Six of them are lists of nested messages (images, voices, files, texts, URLs, data),
 * and the seventh is a list of raw byte strings. Callers fill the lists through the add and set
 * methods, then getSerializedSize and writeTo encode every list in field-number order. mergeFrom
 * and parseFrom read the same wire layout back, appending each decoded element to its list. Every
 * list starts as the shared immutable empty list and is swapped for a private ArrayList on the
 * first add; clearing a list puts the empty list back rather than emptying the old one.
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

/**
 * Holder class whose private constructor prevents instances, so it only serves as a namespace for
 * the nested message type.
 */
public final class ObjMsgContent {

    private ObjMsgContent() {
    }

    public static final class MsgContent extends MessageMicro {

        // repeated Image images = 1;
        public static final int IMAGES_FIELD_NUMBER = 1;

        /**
         * Starts as Collections.emptyList(), which cannot be modified; addImages replaces it with
         * an ArrayList before the first insert, and clearImages restores it.
         */
        private List<ObjImage.Image> images_ = Collections.emptyList();

        /**
         * <code>repeated Image images = 1;</code>
         */
        public List<ObjImage.Image> getImagesList() {
            // Returns the field's own list, not a copy, so changes a caller makes to a non-empty
            // list show up in this message; while the field is empty, the returned list rejects
            // additions.
            return images_;
        }

        public int getImagesCount() {
            return images_.size();
        }

        /**
         * <code>repeated Image images = 1;</code>
         */
        public ObjImage.Image getImages(int index) {
            // Throws IndexOutOfBoundsException for any index outside 0 to count minus one, which
            // includes every index while the list is empty.
            return images_.get(index);
        }

        /**
         * <code>repeated Image images = 1;</code>
         */
        public MsgContent setImages(int index, ObjImage.Image value) {
            // Rejecting null here keeps nulls out of the list, which matters because writeTo,
            // getSerializedSize and isInitialized call methods on every element.
            if (value == null) {
                throw new NullPointerException();
            }
            // Only replaces an element that already exists and never grows the list; on a field
            // that has never had an add, the list is still the immutable empty one.
            images_.set(index, value);
            return this;
        }

        /**
         * <code>repeated Image images = 1;</code>
         */
        public MsgContent addImages(ObjImage.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // An empty list here is either the shared immutable empty list or a list a caller
            // emptied, so a fresh ArrayList is created to hold the value; without this swap the
            // add would fail on the immutable list.
            if (images_.isEmpty()) {
                images_ = new ArrayList<ObjImage.Image>();
            }
            images_.add(value);
            return this;
        }

        /**
         * <code>repeated Image images = 1;</code>
         */
        public MsgContent clearImages() {
            // Rebinds the field to the immutable empty list instead of clearing the old one, so a
            // list obtained earlier from getImagesList keeps its elements.
            images_ = Collections.emptyList();
            return this;
        }

        // repeated Voice voices = 2;
        public static final int VOICES_FIELD_NUMBER = 2;

        private List<ObjVoice.Voice> voices_ = Collections.emptyList();

        /**
         * <code>repeated Voice voices = 2;</code>
         */
        public List<ObjVoice.Voice> getVoicesList() {
            return voices_;
        }

        public int getVoicesCount() {
            return voices_.size();
        }

        /**
         * <code>repeated Voice voices = 2;</code>
         */
        public ObjVoice.Voice getVoices(int index) {
            return voices_.get(index);
        }

        /**
         * <code>repeated Voice voices = 2;</code>
         */
        public MsgContent setVoices(int index, ObjVoice.Voice value) {
            if (value == null) {
                throw new NullPointerException();
            }
            voices_.set(index, value);
            return this;
        }

        /**
         * <code>repeated Voice voices = 2;</code>
         */
        public MsgContent addVoices(ObjVoice.Voice value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (voices_.isEmpty()) {
                voices_ = new ArrayList<ObjVoice.Voice>();
            }
            voices_.add(value);
            return this;
        }

        /**
         * <code>repeated Voice voices = 2;</code>
         */
        public MsgContent clearVoices() {
            voices_ = Collections.emptyList();
            return this;
        }

        // repeated File files = 3;
        public static final int FILES_FIELD_NUMBER = 3;

        private List<ObjFile.File> files_ = Collections.emptyList();

        /**
         * <code>repeated File files = 3;</code>
         */
        public List<ObjFile.File> getFilesList() {
            return files_;
        }

        public int getFilesCount() {
            return files_.size();
        }

        /**
         * <code>repeated File files = 3;</code>
         */
        public ObjFile.File getFiles(int index) {
            return files_.get(index);
        }

        /**
         * <code>repeated File files = 3;</code>
         */
        public MsgContent setFiles(int index, ObjFile.File value) {
            if (value == null) {
                throw new NullPointerException();
            }
            files_.set(index, value);
            return this;
        }

        /**
         * <code>repeated File files = 3;</code>
         */
        public MsgContent addFiles(ObjFile.File value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (files_.isEmpty()) {
                files_ = new ArrayList<ObjFile.File>();
            }
            files_.add(value);
            return this;
        }

        /**
         * <code>repeated File files = 3;</code>
         */
        public MsgContent clearFiles() {
            files_ = Collections.emptyList();
            return this;
        }

        // repeated Text texts = 4;
        public static final int TEXTS_FIELD_NUMBER = 4;

        private List<ObjText.Text> texts_ = Collections.emptyList();

        /**
         * <code>repeated Text texts = 4;</code>
         */
        public List<ObjText.Text> getTextsList() {
            return texts_;
        }

        public int getTextsCount() {
            return texts_.size();
        }

        /**
         * <code>repeated Text texts = 4;</code>
         */
        public ObjText.Text getTexts(int index) {
            return texts_.get(index);
        }

        /**
         * <code>repeated Text texts = 4;</code>
         */
        public MsgContent setTexts(int index, ObjText.Text value) {
            if (value == null) {
                throw new NullPointerException();
            }
            texts_.set(index, value);
            return this;
        }

        /**
         * <code>repeated Text texts = 4;</code>
         */
        public MsgContent addTexts(ObjText.Text value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (texts_.isEmpty()) {
                texts_ = new ArrayList<ObjText.Text>();
            }
            texts_.add(value);
            return this;
        }

        /**
         * <code>repeated Text texts = 4;</code>
         */
        public MsgContent clearTexts() {
            texts_ = Collections.emptyList();
            return this;
        }

        // repeated URL urls = 5;
        public static final int URLS_FIELD_NUMBER = 5;

        private List<ObjUrl.URL> urls_ = Collections.emptyList();

        /**
         * <code>repeated URL urls = 5;</code>
         */
        public List<ObjUrl.URL> getUrlsList() {
            return urls_;
        }

        public int getUrlsCount() {
            return urls_.size();
        }

        /**
         * <code>repeated URL urls = 5;</code>
         */
        public ObjUrl.URL getUrls(int index) {
            return urls_.get(index);
        }

        /**
         * <code>repeated URL urls = 5;</code>
         */
        public MsgContent setUrls(int index, ObjUrl.URL value) {
            if (value == null) {
                throw new NullPointerException();
            }
            urls_.set(index, value);
            return this;
        }

        /**
         * <code>repeated URL urls = 5;</code>
         */
        public MsgContent addUrls(ObjUrl.URL value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (urls_.isEmpty()) {
                urls_ = new ArrayList<ObjUrl.URL>();
            }
            urls_.add(value);
            return this;
        }

        /**
         * <code>repeated URL urls = 5;</code>
         */
        public MsgContent clearUrls() {
            urls_ = Collections.emptyList();
            return this;
        }

        // repeated Data datas = 6;
        public static final int DATAS_FIELD_NUMBER = 6;

        private List<ObjData.Data> datas_ = Collections.emptyList();

        /**
         * <code>repeated Data datas = 6;</code>
         */
        public List<ObjData.Data> getDatasList() {
            return datas_;
        }

        public int getDatasCount() {
            return datas_.size();
        }

        /**
         * <code>repeated Data datas = 6;</code>
         */
        public ObjData.Data getDatas(int index) {
            return datas_.get(index);
        }

        /**
         * <code>repeated Data datas = 6;</code>
         */
        public MsgContent setDatas(int index, ObjData.Data value) {
            if (value == null) {
                throw new NullPointerException();
            }
            datas_.set(index, value);
            return this;
        }

        /**
         * <code>repeated Data datas = 6;</code>
         */
        public MsgContent addDatas(ObjData.Data value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (datas_.isEmpty()) {
                datas_ = new ArrayList<ObjData.Data>();
            }
            datas_.add(value);
            return this;
        }

        /**
         * <code>repeated Data datas = 6;</code>
         */
        public MsgContent clearDatas() {
            datas_ = Collections.emptyList();
            return this;
        }

        // repeated bytes extContent = 7;
        public static final int EXTCONTENT_FIELD_NUMBER = 7;

        /**
         * Holds raw byte strings rather than nested messages, so unlike the six message lists its
         * entries are not checked by isInitialized and are sized with computeBytesSizeNoTag plus a
         * tag byte instead of computeMessageSize.
         */
        private List<ByteStringMicro> extContent_ = Collections.emptyList();

        /**
         * <code>repeated bytes extContent = 7;</code>
         */
        public List<ByteStringMicro> getExtContentList() {
            return extContent_;
        }

        public int getExtContentCount() {
            return extContent_.size();
        }

        /**
         * <code>repeated bytes extContent = 7;</code>
         */
        public ByteStringMicro getExtContent(int index) {
            return extContent_.get(index);
        }

        /**
         * <code>repeated bytes extContent = 7;</code>
         */
        public MsgContent setExtContent(int index, ByteStringMicro value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extContent_.set(index, value);
            return this;
        }

        /**
         * <code>repeated bytes extContent = 7;</code>
         */
        public MsgContent addExtContent(ByteStringMicro value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (extContent_.isEmpty()) {
                extContent_ = new ArrayList<ByteStringMicro>();
            }
            extContent_.add(value);
            return this;
        }

        /**
         * <code>repeated bytes extContent = 7;</code>
         */
        public MsgContent clearExtContent() {
            extContent_ = Collections.emptyList();
            return this;
        }

        /**
         * Resets every list to the immutable empty list and sets the cached size back to -1, so
         * the next getCachedSize recomputes it; the individual clearX methods leave cachedSize
         * untouched.
         */
        public final MsgContent clear() {
            clearImages();
            clearVoices();
            clearFiles();
            clearTexts();
            clearUrls();
            clearDatas();
            clearExtContent();
            cachedSize = -1;
            return this;
        }

        /**
         * MsgContent has no required fields of its own, so it is initialized exactly when every
         * element in the six message lists reports itself initialized. A message whose lists are
         * all empty returns true, and extContent entries are skipped because they are plain bytes.
         */
        public final boolean isInitialized() {
            for (ObjImage.Image element : getImagesList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            for (ObjVoice.Voice element : getVoicesList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            for (ObjFile.File element : getFilesList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            for (ObjText.Text element : getTextsList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            for (ObjUrl.URL element : getUrlsList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            for (ObjData.Data element : getDatasList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Emits each element as its own tagged field, taking lists in field-number order and
         * elements in list order; mergeFrom appends in the same order, so a round trip keeps the
         * order within each list.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (ObjImage.Image element : getImagesList()) {
                output.writeMessage(1, element);
            }
            for (ObjVoice.Voice element : getVoicesList()) {
                output.writeMessage(2, element);
            }
            for (ObjFile.File element : getFilesList()) {
                output.writeMessage(3, element);
            }
            for (ObjText.Text element : getTextsList()) {
                output.writeMessage(4, element);
            }
            for (ObjUrl.URL element : getUrlsList()) {
                output.writeMessage(5, element);
            }
            for (ObjData.Data element : getDatasList()) {
                output.writeMessage(6, element);
            }
            for (ByteStringMicro element : getExtContentList()) {
                output.writeBytes(7, element);
            }
        }

        /**
         * -1 means no size has been computed yet; getSerializedSize stores each new result here.
         */
        private int cachedSize = -1;

        /**
         * Returns the size from the last getSerializedSize call and computes it only while the
         * stored value is negative, that is, before any computation or after clear(); the add and
         * set methods do not reset it.
         */
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * For each message element, computeMessageSize counts its tag, length prefix and body; the
         * byte-string list is summed separately in the block below.
         */
        public int getSerializedSize() {
            int size = 0;
            for (ObjImage.Image element : getImagesList()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            for (ObjVoice.Voice element : getVoicesList()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, element);
            }
            for (ObjFile.File element : getFilesList()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, element);
            }
            for (ObjText.Text element : getTextsList()) {
                size += CodedOutputStreamMicro.computeMessageSize(4, element);
            }
            for (ObjUrl.URL element : getUrlsList()) {
                size += CodedOutputStreamMicro.computeMessageSize(5, element);
            }
            for (ObjData.Data element : getDatasList()) {
                size += CodedOutputStreamMicro.computeMessageSize(6, element);
            }
            {
                // computeBytesSizeNoTag counts each entry's length varint plus its bytes; for
                // example, two 3-byte entries give 4 + 4 = 8.
                int dataSize = 0;
                for (ByteStringMicro element : getExtContentList()) {
                    dataSize +=
                            CodedOutputStreamMicro
                                    .computeBytesSizeNoTag(element);
                }
                size += dataSize;
                // Adds one byte per entry for the tag: field 7 with wire type 2 encodes as tag 58,
                // which fits in one varint byte. With the two 3-byte entries above, this block
                // contributes 8 + 2 = 10.
                size += 1 * getExtContentList().size();
            }
            cachedSize = size;
            return size;
        }

        public MsgContent mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0;
                // every other tag is fieldNumber * 8 + wireType.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // The base class skips tags not listed below; if it returns false, parsing
                        // stops and the message keeps the fields read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited). A fresh Image is
                    // filled from the embedded bytes and appended, so repeated occurrences
                    // accumulate in input order; tags 18 to 50 below follow the same pattern for
                    // fields 2 to 6.
                    case 10: {
                        ObjImage.Image value = new ObjImage.Image();
                        input.readMessage(value);
                        addImages(value);
                        break;
                    }
                    case 18: {
                        ObjVoice.Voice value = new ObjVoice.Voice();
                        input.readMessage(value);
                        addVoices(value);
                        break;
                    }
                    case 26: {
                        ObjFile.File value = new ObjFile.File();
                        input.readMessage(value);
                        addFiles(value);
                        break;
                    }
                    case 34: {
                        ObjText.Text value = new ObjText.Text();
                        input.readMessage(value);
                        addTexts(value);
                        break;
                    }
                    case 42: {
                        ObjUrl.URL value = new ObjUrl.URL();
                        input.readMessage(value);
                        addUrls(value);
                        break;
                    }
                    case 50: {
                        ObjData.Data value = new ObjData.Data();
                        input.readMessage(value);
                        addDatas(value);
                        break;
                    }
                    // Tag 58 is field 7, length-delimited; the bytes are appended as they are,
                    // without further decoding.
                    case 58: {
                        addExtContent(input.readBytes());
                        break;
                    }
                }
            }
        }

        /**
         * Delegates to the inherited byte-array mergeFrom, whose declared return type is the base
         * message class, hence the cast; starting from a new instance means the result holds only
         * what the data contains.
         */
        public static MsgContent parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (MsgContent) new MsgContent().mergeFrom(data);
        }

        public static MsgContent parseFrom(CodedInputStreamMicro input)
                throws IOException {
            // Reads from the given stream until readTag returns 0 or skipping an unknown field
            // returns false, appending into a fresh message.
            return new MsgContent().mergeFrom(input);
        }
    }

}
