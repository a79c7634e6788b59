/*
 * Defines the messages that report a multi-part upload as complete. SplitPartsUploadSuccessReq
 * carries a required file id and upload id plus a repeated list of SplitPartInfo entries, each
 * encoded as a nested length-delimited message under field 3; SplitPartsUploadSuccessRsp has no
 * fields and only consumes what it is given. The parts list stays the immutable empty list until
 * the first addParts, and clearParts puts it back. Validation walks every part, so one invalid
 * part makes the whole request invalid, while writeTo serializes regardless of validity.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ProSplitPartsUploadSuccess {
    private ProSplitPartsUploadSuccess() {
    }

    public static final class SplitPartsUploadSuccessReq extends MessageMicro {
        public static final int FILEID_FIELD_NUMBER = 1;
        private boolean hasFileId;
        /**
         * File id and upload id default to empty strings; only the has-flags decide whether they
         * are written or count as set.
         */
        private String fileId_ = "";
        public static final int UPLOADID_FIELD_NUMBER = 2;
        private boolean hasUploadId;

        public String getFileId() {
            return this.fileId_;
        }

        public boolean hasFileId() {
            return this.hasFileId;
        }

        public SplitPartsUploadSuccessReq setFileId(String value) {
            this.hasFileId = true;
            this.fileId_ = value;
            return this;
        }

        public SplitPartsUploadSuccessReq clearFileId() {
            this.hasFileId = false;
            this.fileId_ = "";
            return this;
        }

        private String uploadId_ = "";
        public static final int PARTS_FIELD_NUMBER = 3;

        public String getUploadId() {
            return this.uploadId_;
        }

        public boolean hasUploadId() {
            return this.hasUploadId;
        }

        public SplitPartsUploadSuccessReq setUploadId(String value) {
            this.hasUploadId = true;
            this.uploadId_ = value;
            return this;
        }

        public SplitPartsUploadSuccessReq clearUploadId() {
            this.hasUploadId = false;
            this.uploadId_ = "";
            return this;
        }

        /**
         * Immutable until addParts replaces it with an ArrayList; getPartsList hands out this same
         * list.
         */
        private List<ObjSplitPartInfo.SplitPartInfo> parts_ = Collections.emptyList();

        public List<ObjSplitPartInfo.SplitPartInfo> getPartsList() {
            return this.parts_;
        }

        public int getPartsCount() {
            return this.parts_.size();
        }

        public ObjSplitPartInfo.SplitPartInfo getParts(int index) {
            return this.parts_.get(index);
        }

        /**
         * Replaces an existing entry, so the index must already exist; null is refused so writeTo
         * and isInitialized do not meet a null part through this path.
         */
        public SplitPartsUploadSuccessReq setParts(int index,
                                                   ObjSplitPartInfo.SplitPartInfo value) {
            if (value == null)
                throw new NullPointerException();
            this.parts_.set(index, value);
            return this;
        }

        /**
         * The null check runs before any allocation, so a rejected value leaves the list
         * untouched; the first accepted part swaps the immutable empty list for an ArrayList.
         */
        public SplitPartsUploadSuccessReq addParts(
                ObjSplitPartInfo.SplitPartInfo value) {
            if (value == null)
                throw new NullPointerException();
            if (this.parts_.isEmpty())
                this.parts_ = new ArrayList<ObjSplitPartInfo.SplitPartInfo>();
            this.parts_.add(value);
            return this;
        }

        public SplitPartsUploadSuccessReq clearParts() {
            this.parts_ = Collections.emptyList();
            return this;
        }

        public final SplitPartsUploadSuccessReq clear() {
            clearFileId();
            clearUploadId();
            clearParts();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Both ids must be set; an empty parts list passes, but any part that fails its own
         * isInitialized fails the request.
         */
        public final boolean isInitialized() {
            if (!this.hasFileId)
                return false;
            if (!this.hasUploadId)
                return false;
            Iterator<ObjSplitPartInfo.SplitPartInfo> iterator = getPartsList().iterator();
            while (iterator.hasNext())
                if (!iterator.next().isInitialized())
                    return false;
            return true;
        }

        public void writeTo(
                CodedOutputStreamMicro output)
                throws IOException {
            if (hasFileId())
                output.writeString(1, getFileId());
            if (hasUploadId())
                output.writeString(2, getUploadId());
            // Parts follow the two string fields in list order, each under field 3 as a
            // length-prefixed message.
            for (Iterator<ObjSplitPartInfo.SplitPartInfo> iterator = getPartsList().iterator(); iterator.hasNext(); ) {
                ObjSplitPartInfo.SplitPartInfo part = iterator
                        .next();
                output.writeMessage(3,
                        part);
            }
        }


        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * computeMessageSize adds the tag and length prefix to each part's own size: a part of 20
         * bytes adds 1 + 1 + 20 = 22.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasFileId())
                size += CodedOutputStreamMicro
                        .computeStringSize(1, getFileId());
            if (hasUploadId())
                size += CodedOutputStreamMicro.computeStringSize(2,
                        getUploadId());
            for (ObjSplitPartInfo.SplitPartInfo part : getPartsList()) {
                size += CodedOutputStreamMicro.computeMessageSize(3,
                        part);
            }
            this.cachedSize = size;
            return size;
        }

        public SplitPartsUploadSuccessReq mergeFrom(
                CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 10 and 18 are fields 1 and 2 as length-delimited strings and 26 is field 3;
                // each 26 reads a new SplitPartInfo and appends it, so parts keep their wire
                // order.
                switch (tag) {
                    default:
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 0:
                        return this;
                    case 10:
                        setFileId(input.readString());
                        break;
                    case 18:
                        setUploadId(input.readString());
                        break;
                    case 26:
                        ObjSplitPartInfo.SplitPartInfo part = new ObjSplitPartInfo.SplitPartInfo();
                        input.readMessage(part);
                        addParts(part);
                    }
            }
        }


        public static SplitPartsUploadSuccessReq parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (SplitPartsUploadSuccessReq) new SplitPartsUploadSuccessReq()
                    .mergeFrom(data);
        }

        public static SplitPartsUploadSuccessReq parseFrom(
                CodedInputStreamMicro input)
                throws IOException {
            return new SplitPartsUploadSuccessReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Has no fields: it writes nothing, reports size 0 and is always valid.
     */
    public static final class SplitPartsUploadSuccessRsp extends MessageMicro {
        public final SplitPartsUploadSuccessRsp clear() {
            this.cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(
                CodedOutputStreamMicro output) {
        }


        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            this.cachedSize = size;
            return size;
        }

        /**
         * Every tag other than 0 goes to the unknown-field skipper, so any fields the sender
         * includes are consumed and dropped.
         */
        public SplitPartsUploadSuccessRsp mergeFrom(
                CodedInputStreamMicro input)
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
                    }
            }
        }


        /**
         * The inherited byte-array mergeFrom returns the base type, hence the cast.
         */
        public static SplitPartsUploadSuccessRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (SplitPartsUploadSuccessRsp) new SplitPartsUploadSuccessRsp()
                    .mergeFrom(data);
        }

        public static SplitPartsUploadSuccessRsp parseFrom(
                CodedInputStreamMicro input)
                throws IOException {
            return new SplitPartsUploadSuccessRsp()
                    .mergeFrom(input);
        }
    }
}
