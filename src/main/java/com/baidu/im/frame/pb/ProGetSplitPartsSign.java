/*
 * Defines protobuf-micro messages for signing split parts. The request carries a file id, an
 * optional host, an upload id and a list of part-info messages, and the response carries a list of
 * part-sign messages. Each scalar field pairs a value with a presence flag. Each repeated field
 * starts as an immutable empty list and switches to an ArrayList on the first add. Serialization,
 * sizing and validation walk the nested part messages from ObjSplitPartInfo and ObjSplitPartSign.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.MessageMicro;

public final class ProGetSplitPartsSign
{
	private ProGetSplitPartsSign() {
	}
	/**
	 * Request with fileId and uploadId required, bossHost optional, and zero or more parts under
	 * field 4.
	 */
	public static final class GetSplitPartsSignReq extends
			MessageMicro {
		// required string fileId = 1;
		public static final int FILEID_FIELD_NUMBER = 1;
		private boolean hasFileId;
		private java.lang.String fileId_ = "";
		public java.lang.String getFileId() {
			return fileId_;
		}
		public boolean hasFileId() {
			return hasFileId;
		}
		/**
		 * Marks the field present even for an empty string, so "" is still written as field 1.
		 */
		public GetSplitPartsSignReq setFileId(java.lang.String value) {
			hasFileId = true;
			fileId_ = value;
			return this;
		}
		public GetSplitPartsSignReq clearFileId() {
			hasFileId = false;
			fileId_ = "";
			return this;
		}
		
		// optional string bossHost = 2;
		public static final int BOSSHOST_FIELD_NUMBER = 2;
		private boolean hasBossHost;
		private java.lang.String bossHost_ = "";
		public java.lang.String getBossHost() {
			return bossHost_;
		}
		public boolean hasBossHost() {
			return hasBossHost;
		}
		public GetSplitPartsSignReq setBossHost(java.lang.String value) {
			hasBossHost = true;
			bossHost_ = value;
			return this;
		}
		public GetSplitPartsSignReq clearBossHost() {
			hasBossHost = false;
			bossHost_ = "";
			return this;
		}
		
		// required string uploadId = 3;
		public static final int UPLOADID_FIELD_NUMBER = 3;
		private boolean hasUploadId;
		private java.lang.String uploadId_ = "";
		public java.lang.String getUploadId() {
			return uploadId_;
		}
		public boolean hasUploadId() {
			return hasUploadId;
		}
		public GetSplitPartsSignReq setUploadId(java.lang.String value) {
			hasUploadId = true;
			uploadId_ = value;
			return this;
		}
		public GetSplitPartsSignReq clearUploadId() {
			hasUploadId = false;
			uploadId_ = "";
			return this;
		}
		
		// repeated .SplitPartInfo parts = 4;
		public static final int PARTS_FIELD_NUMBER = 4;
		/**
		 * The live list returned by getPartsList; clearParts replaces it rather than clearing it,
		 * so earlier references keep their contents.
		 */
		private java.util.List<ObjSplitPartInfo.SplitPartInfo> parts_ = java.util.Collections
				.emptyList();
		public java.util.List<ObjSplitPartInfo.SplitPartInfo> getPartsList() {
			return parts_;
		}
		
		public int getPartsCount() {
			return parts_.size();
		}
		
		public ObjSplitPartInfo.SplitPartInfo getParts(int index) {
			return parts_.get(index);
		}
		
		/**
		 * Only replaces an existing index; before any addParts the list is empty and every index
		 * is out of range.
		 */
		public GetSplitPartsSignReq setParts(int index,
				ObjSplitPartInfo.SplitPartInfo value) {
			if (value == null) {
				throw new NullPointerException();
			}
			parts_.set(index, value);
			return this;
		}
		
		public GetSplitPartsSignReq addParts(
				ObjSplitPartInfo.SplitPartInfo value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Swaps out the immutable empty list before the first append, since adding to it would
			// throw.
			if (parts_.isEmpty()) {
				parts_ = new java.util.ArrayList<ObjSplitPartInfo.SplitPartInfo>();
			}
			parts_.add(value);
			return this;
		}
		
		public GetSplitPartsSignReq clearParts() {
			parts_ = java.util.Collections.emptyList();
			return this;
		}
		
		/**
		 * Clears the scalar fields and parts together and marks the size cache unknown; clearing
		 * one field alone leaves cachedSize as it was.
		 */
		public final GetSplitPartsSignReq clear() {
			clearFileId();
			clearBossHost();
			clearUploadId();
			clearParts();
			cachedSize = -1;
			return this;
		}
		
		/**
		 * Checks the two required strings first, then each part; with no parts, only fileId and
		 * uploadId decide the result.
		 */
		public final boolean isInitialized() {
			if (!hasFileId)
				return false;
			if (!hasUploadId)
				return false;
			for (ObjSplitPartInfo.SplitPartInfo element : getPartsList()) {
				if (!element.isInitialized()) return false;
			}
			return true;
		}
		
		/**
		 * Writes the scalars in field order, then each part as a length-delimited message under
		 * field 4; fields whose flag is false are omitted.
		 */
		public void writeTo(
				com.google.protobuf.micro.CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasFileId()) {
				output.writeString(1, getFileId());
			}
			if (hasBossHost()) {
				output.writeString(2, getBossHost());
			}
			if (hasUploadId()) {
				output.writeString(3, getUploadId());
			}
			for (ObjSplitPartInfo.SplitPartInfo element : getPartsList()) {
				output.writeMessage(4, element);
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
		 * The total is the string sizes of present fields 1–3 plus each part's message size with
		 * tag and length prefix; e.g. with only fileId and uploadId set and no parts, it is just
		 * two string terms.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasFileId()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeStringSize(1, getFileId());
			}
			if (hasBossHost()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeStringSize(2, getBossHost());
			}
			if (hasUploadId()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
				.computeStringSize(3, getUploadId());
			}
			for (ObjSplitPartInfo.SplitPartInfo element : getPartsList()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeMessageSize(4, element);
			}
			cachedSize = size;
			return size;
		}
		
		/**
		 * Reads tags until the stream ends; scalars take the last value seen, and parts
		 * accumulate.
		 */
		public GetSplitPartsSignReq mergeFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			for (;;) {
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
					setFileId(input.readString());
					break;
				}
				case 18: {
					setBossHost(input.readString());
					break;
				}
				case 26: {
					setUploadId(input.readString());
					break;
				}
				// Tag 34 is field 4 with the length-delimited wire type ((4 << 3) | 2); each one
				// parses a new part and appends it.
				case 34: {
					ObjSplitPartInfo.SplitPartInfo value = new ObjSplitPartInfo.SplitPartInfo();
					input.readMessage(value);
					addParts(value);
					break;
				}
				}
			}
		}
		
		/**
		 * The cast is needed because the inherited byte-array mergeFrom is declared on the base
		 * type.
		 */
		public static GetSplitPartsSignReq parseFrom(
				byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (GetSplitPartsSignReq) new GetSplitPartsSignReq().mergeFrom(data);
		}
		
		public static GetSplitPartsSignReq parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new GetSplitPartsSignReq().mergeFrom(input);
		}
	}
	
	/**
	 * Response carrying one part-sign message per entry under field 1; it has no required fields
	 * of its own, so validity depends only on the entries.
	 */
	public static final class GetSplitPartsSignRsp extends
			MessageMicro {
		// repeated .SplitPartSign partSigns = 1;
		public static final int PARTSIGNS_FIELD_NUMBER = 1;
		private java.util.List<ObjSplitPartSign.SplitPartSign> partSigns_ = java.util.Collections
				.emptyList();
		public java.util.List<ObjSplitPartSign.SplitPartSign> getPartSignsList() {
			return partSigns_;
		}
		
		public int getPartSignsCount() {
			return partSigns_.size();
		}
		
		public ObjSplitPartSign.SplitPartSign getPartSigns(int index) {
			return partSigns_.get(index);
		}
		
		public GetSplitPartsSignRsp setPartSigns(int index,
				ObjSplitPartSign.SplitPartSign value) {
			if (value == null) {
				throw new NullPointerException();
			}
			partSigns_.set(index, value);
			return this;
		}
		
		public GetSplitPartsSignRsp addPartSigns(
				ObjSplitPartSign.SplitPartSign value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// The same lazy switch from the immutable empty list as in the request.
			if (partSigns_.isEmpty()) {
				partSigns_ = new java.util.ArrayList<ObjSplitPartSign.SplitPartSign>();
			}
			partSigns_.add(value);
			return this;
		}
		
		public GetSplitPartsSignRsp clearPartSigns() {
			partSigns_ = java.util.Collections.emptyList();
			return this;
		}
		
		public final GetSplitPartsSignRsp clear() {
			clearPartSigns();
			cachedSize = -1;
			return this;
		}
		
		/**
		 * An empty response is valid; otherwise each part-sign must report itself initialized.
		 */
		public final boolean isInitialized() {
			for (ObjSplitPartSign.SplitPartSign element : getPartSignsList()) {
				if (!element.isInitialized()) return false;
			}
			return true;
		}
		
		public void writeTo(
				com.google.protobuf.micro.CodedOutputStreamMicro output)
				throws java.io.IOException {
			for (ObjSplitPartSign.SplitPartSign element : getPartSignsList()) {
				output.writeMessage(1, element);
			}
		}
		
		private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		
		public int getSerializedSize() {
			int size = 0;
			for (ObjSplitPartSign.SplitPartSign element : getPartSignsList()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}
		
		public GetSplitPartsSignRsp mergeFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			for (;;) {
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
				// Tag 10 is field 1, length-delimited; each occurrence parses one part-sign and
				// appends it in stream order.
				case 10: {
					ObjSplitPartSign.SplitPartSign value = new ObjSplitPartSign.SplitPartSign();
					input.readMessage(value);
					addPartSigns(value);
					break;
				}
				}
			}
		}
		
		/**
		 * Both factories start from a fresh message, so the result holds only what the input
		 * contains.
		 */
		public static GetSplitPartsSignRsp parseFrom(
				byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (GetSplitPartsSignRsp) new GetSplitPartsSignRsp().mergeFrom(data);
		}
		
		public static GetSplitPartsSignRsp parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new GetSplitPartsSignRsp().mergeFrom(input);
		}
	}
}
