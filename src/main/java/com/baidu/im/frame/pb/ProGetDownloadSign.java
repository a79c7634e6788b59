/*
 * Defines protobuf-micro message classes for a download-sign exchange. A request carries a list of
 * items, each holding a file id, an md5 and an optional host. A response carries a list of items,
 * each holding a file id, a sign and a download URL. Each scalar field keeps a value plus a
 * presence flag, only present fields are written, and reading matches wire tags back to fields.
 * The list messages nest the item messages, so serializing or validating a list walks every item.
 * Run getSerializedSize after any change before relying on getCachedSize, because setters do not
 * reset the cached size.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.MessageMicro;

public final class ProGetDownloadSign
{
	/**
	 * The outer class is never instantiated; it only groups the nested message types.
	 */
	private ProGetDownloadSign() {
	}
	/**
	 * One request entry; fileId and md5 must be set for isInitialized to pass, while bossHost may
	 * be absent.
	 */
	public static final class GetDownloadSignReqItem extends
			MessageMicro {
		// required string fileId = 1;
		public static final int FILEID_FIELD_NUMBER = 1;
		/**
		 * The presence flag is tracked apart from the value, so a field explicitly set to "" still
		 * counts as present and is written.
		 */
		private boolean hasFileId;
		private java.lang.String fileId_ = "";
		public java.lang.String getFileId() {
			return fileId_;
		}
		public boolean hasFileId() {
			return hasFileId;
		}
		public GetDownloadSignReqItem setFileId(
				java.lang.String value) {
			// Setting marks the field present; the value is stored as given, with no null check
			// here.
			hasFileId = true;
			fileId_ = value;
			return this;
		}
		/**
		 * Clearing restores both the flag and the default, so writeTo and getSerializedSize skip
		 * the field.
		 */
		public GetDownloadSignReqItem clearFileId() {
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
		public GetDownloadSignReqItem setBossHost(
				java.lang.String value) {
			hasBossHost = true;
			bossHost_ = value;
			return this;
		}
		public GetDownloadSignReqItem clearBossHost() {
			hasBossHost = false;
			bossHost_ = "";
			return this;
		}
		
		// required string md5 = 3;
		public static final int MD5_FIELD_NUMBER = 3;
		private boolean hasMd5;
		private java.lang.String md5_ = "";
		public java.lang.String getMd5() {
			return md5_;
		}
		public boolean hasMd5() {
			return hasMd5;
		}
		public GetDownloadSignReqItem setMd5(
				java.lang.String value) {
			hasMd5 = true;
			md5_ = value;
			return this;
		}
		public GetDownloadSignReqItem clearMd5() {
			hasMd5 = false;
			md5_ = "";
			return this;
		}
		
		/**
		 * Resets every field and marks the cached size as unknown (-1), so the next getCachedSize
		 * recomputes it.
		 */
		public final GetDownloadSignReqItem clear() {
			clearFileId();
			clearBossHost();
			clearMd5();
			cachedSize = -1;
			return this;
		}
		
		/**
		 * Only checks that the two required fields are present; writeTo does not call this, so an
		 * item missing them can still be serialized without them.
		 */
		public final boolean isInitialized() {
			if (!hasFileId)
				return false;
			if (!hasMd5)
				return false;
			return true;
		}
		
		/**
		 * Writes fields in number order 1, 2, 3 and skips any whose flag is false; e.g. an item
		 * with only fileId and md5 set emits fields 1 and 3.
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
			if (hasMd5()) {
				output.writeString(3, getMd5());
			}
		}
		
		/**
		 * -1 means not yet computed; any value of 0 or more is the last total stored by
		 * getSerializedSize.
		 */
		private int cachedSize = -1;
		/**
		 * Computes lazily on first use, but returns a stale number if a setter ran after the last
		 * computation, because setters leave cachedSize untouched.
		 */
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		
		/**
		 * Sums the encoded size of each present field (tag, length prefix and bytes) and caches
		 * the total; with no field set the result is 0.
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
			if (hasMd5()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
				.computeStringSize(3, getMd5());
			}
			cachedSize = size;
			return size;
		}
		
		/**
		 * Reads tags until the stream ends; a field seen twice keeps the last value, and fields
		 * already set on this object stay unless the stream overwrites them.
		 */
		public GetDownloadSignReqItem mergeFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			for (;;) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 is what readTag returns at end of input, which ends the parse.
				case 0:
					return this;
				default: {
					// Unknown fields are skipped; a false return stops parsing and returns what
					// has been read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tags are (field number << 3) | 2 for length-delimited values, so 10, 18 and 26
				// are fields 1, 2 and 3.
				case 10: {
					setFileId(input.readString());
					break;
				}
				case 18: {
					setBossHost(input.readString());
					break;
				}
				case 26: {
					setMd5(input.readString());
					break;
				}
				}
			}
		}
		
		/**
		 * The byte-array mergeFrom is inherited and typed as the base class, hence the cast.
		 */
		public static GetDownloadSignReqItem parseFrom(
				byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (GetDownloadSignReqItem) new GetDownloadSignReqItem()
					.mergeFrom(data);
		}
		
		public static GetDownloadSignReqItem parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new GetDownloadSignReqItem().mergeFrom(input);
		}
	}
	
	/**
	 * Response entry; all three fields are required, so isInitialized fails unless fileId, sign
	 * and downloadUrl were all set or parsed.
	 */
	public static final class GetDownloadSignRspItem extends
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
		public GetDownloadSignRspItem setFileId(
				java.lang.String value) {
			hasFileId = true;
			fileId_ = value;
			return this;
		}
		public GetDownloadSignRspItem clearFileId() {
			hasFileId = false;
			fileId_ = "";
			return this;
		}
		
		// required string sign = 2;
		public static final int SIGN_FIELD_NUMBER = 2;
		private boolean hasSign;
		private java.lang.String sign_ = "";
		public java.lang.String getSign() {
			return sign_;
		}
		public boolean hasSign() {
			return hasSign;
		}
		public GetDownloadSignRspItem setSign(
				java.lang.String value) {
			hasSign = true;
			sign_ = value;
			return this;
		}
		public GetDownloadSignRspItem clearSign() {
			hasSign = false;
			sign_ = "";
			return this;
		}
		
		// required string downloadUrl = 3;
		public static final int DOWNLOADURL_FIELD_NUMBER = 3;
		private boolean hasDownloadUrl;
		private java.lang.String downloadUrl_ = "";
		public java.lang.String getDownloadUrl() {
			return downloadUrl_;
		}
		public boolean hasDownloadUrl() {
			return hasDownloadUrl;
		}
		public GetDownloadSignRspItem setDownloadUrl(
				java.lang.String value) {
			hasDownloadUrl = true;
			downloadUrl_ = value;
			return this;
		}
		public GetDownloadSignRspItem clearDownloadUrl() {
			hasDownloadUrl = false;
			downloadUrl_ = "";
			return this;
		}
		
		public final GetDownloadSignRspItem clear() {
			clearFileId();
			clearSign();
			clearDownloadUrl();
			cachedSize = -1;
			return this;
		}
		
		public final boolean isInitialized() {
			if (!hasFileId)
				return false;
			if (!hasSign)
				return false;
			if (!hasDownloadUrl)
				return false;
			return true;
		}
		
		public void writeTo(
				com.google.protobuf.micro.CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasFileId()) {
				output.writeString(1, getFileId());
			}
			if (hasSign()) {
				output.writeString(2, getSign());
			}
			if (hasDownloadUrl()) {
				output.writeString(3, getDownloadUrl());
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
			if (hasFileId()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeStringSize(1, getFileId());
			}
			if (hasSign()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeStringSize(2, getSign());
			}
			if (hasDownloadUrl()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
				.computeStringSize(3, getDownloadUrl());
			}
			cachedSize = size;
			return size;
		}
		
		/**
		 * Same tag scheme as the request item: 10 sets fileId, 18 sets sign and 26 sets
		 * downloadUrl.
		 */
		public GetDownloadSignRspItem mergeFrom(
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
					setSign(input.readString());
					break;
				}
				case 26: {
					setDownloadUrl(input.readString());
					break;
				}
				}
			}
		}
		
		public static GetDownloadSignRspItem parseFrom(
				byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (GetDownloadSignRspItem) new GetDownloadSignRspItem()
					.mergeFrom(data);
		}
		
		public static GetDownloadSignRspItem parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new GetDownloadSignRspItem().mergeFrom(input);
		}
	}
	
	/**
	 * Request wrapper holding any number of items under field 1; an empty list serializes to zero
	 * bytes and is valid.
	 */
	public static final class GetDownloadSignReq extends
			MessageMicro {
		// repeated .GetDownloadSignReqItem reqList = 1;
		public static final int REQLIST_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list, which addReqList replaces with an ArrayList
		 * on the first add; getReqListList returns this live list rather than a copy.
		 */
		private java.util.List<GetDownloadSignReqItem> reqList_ = java.util.Collections
				.emptyList();
		public java.util.List<GetDownloadSignReqItem> getReqListList() {
			return reqList_;
		}
		
		public int getReqListCount() {
			return reqList_.size();
		}
		
		public GetDownloadSignReqItem getReqList(int index) {
			return reqList_.get(index);
		}
		
		/**
		 * Replaces an existing entry; on the initial empty list any index throws
		 * IndexOutOfBoundsException because there is nothing to replace.
		 */
		public GetDownloadSignReq setReqList(int index,
				GetDownloadSignReqItem value) {
			if (value == null) {
				throw new NullPointerException();
			}
			reqList_.set(index, value);
			return this;
		}
		
		/**
		 * Null items are rejected up front, so writeTo and isInitialized never meet a null
		 * element.
		 */
		public GetDownloadSignReq addReqList(
				GetDownloadSignReqItem value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// The immutable empty list cannot be added to, so it is swapped for a mutable one
			// before the first add.
			if (reqList_.isEmpty()) {
				reqList_ = new java.util.ArrayList<GetDownloadSignReqItem>();
			}
			reqList_.add(value);
			return this;
		}
		
		/**
		 * Reassigns the list rather than clearing it in place, so a list obtained earlier from
		 * getReqListList keeps its old items; cachedSize is reset only in clear, not here.
		 */
		public GetDownloadSignReq clearReqList() {
			reqList_ = java.util.Collections.emptyList();
			return this;
		}
		
		public final GetDownloadSignReq clear() {
			clearReqList();
			cachedSize = -1;
			return this;
		}
		
		/**
		 * Valid only if every item is valid: one item missing md5 makes the whole request invalid,
		 * and an empty list is valid.
		 */
		public final boolean isInitialized() {
			for (GetDownloadSignReqItem element : getReqListList()) {
				if (!element.isInitialized()) return false;
			}
			return true;
		}
		
		/**
		 * Each item is written as a length-delimited message under field 1, in list order.
		 */
		public void writeTo(
				com.google.protobuf.micro.CodedOutputStreamMicro output)
				throws java.io.IOException {
			for (GetDownloadSignReqItem element : getReqListList()) {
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
		
		/**
		 * Adds each item's nested size including its tag and length prefix; e.g. two items give
		 * two computeMessageSize terms.
		 */
		public int getSerializedSize() {
			int size = 0;
			for (GetDownloadSignReqItem element : getReqListList()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}
		
		public GetDownloadSignReq mergeFrom(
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
				// Each occurrence of tag 10 parses one nested item and appends it, so entries
				// accumulate in stream order, and merging into a non-empty request adds to its
				// list.
				case 10: {
					GetDownloadSignReqItem value = new GetDownloadSignReqItem();
					input.readMessage(value);
					addReqList(value);
					break;
				}
				}
			}
		}
		
		public static GetDownloadSignReq parseFrom(
				byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (GetDownloadSignReq) new GetDownloadSignReq().mergeFrom(data);
		}
		
		public static GetDownloadSignReq parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new GetDownloadSignReq().mergeFrom(input);
		}
	}
	
	/**
	 * Response wrapper mirroring the request: a list of response items under field 1, with the
	 * same list handling.
	 */
	public static final class GetDownloadSignRsp extends
			MessageMicro {
		// repeated .GetDownloadSignRspItem rspList = 1;
		public static final int RSPLIST_FIELD_NUMBER = 1;
		private java.util.List<GetDownloadSignRspItem> rspList_ = java.util.Collections
				.emptyList();
		public java.util.List<GetDownloadSignRspItem> getRspListList() {
			return rspList_;
		}
		
		public int getRspListCount() {
			return rspList_.size();
		}
		
		public GetDownloadSignRspItem getRspList(int index) {
			return rspList_.get(index);
		}
		
		public GetDownloadSignRsp setRspList(int index,
				GetDownloadSignRspItem value) {
			if (value == null) {
				throw new NullPointerException();
			}
			rspList_.set(index, value);
			return this;
		}
		
		public GetDownloadSignRsp addRspList(
				GetDownloadSignRspItem value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (rspList_.isEmpty()) {
				rspList_ = new java.util.ArrayList<GetDownloadSignRspItem>();
			}
			rspList_.add(value);
			return this;
		}
		
		public GetDownloadSignRsp clearRspList() {
			rspList_ = java.util.Collections.emptyList();
			return this;
		}
		
		public final GetDownloadSignRsp clear() {
			clearRspList();
			cachedSize = -1;
			return this;
		}
		
		/**
		 * A response is reported invalid if any item lacks fileId, sign or downloadUrl.
		 */
		public final boolean isInitialized() {
			for (GetDownloadSignRspItem element : getRspListList()) {
				if (!element.isInitialized()) return false;
			}
			return true;
		}
		
		public void writeTo(
				com.google.protobuf.micro.CodedOutputStreamMicro output)
				throws java.io.IOException {
			for (GetDownloadSignRspItem element : getRspListList()) {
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
			for (GetDownloadSignRspItem element : getRspListList()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro
						.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}
		
		public GetDownloadSignRsp mergeFrom(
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
					GetDownloadSignRspItem value = new GetDownloadSignRspItem();
					input.readMessage(value);
					addRspList(value);
					break;
				}
				}
			}
		}
		
		public static GetDownloadSignRsp parseFrom(
				byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (GetDownloadSignRsp) new GetDownloadSignRsp().mergeFrom(data);
		}
		
		public static GetDownloadSignRsp parseFrom(
				com.google.protobuf.micro.CodedInputStreamMicro input)
				throws java.io.IOException {
			return new GetDownloadSignRsp().mergeFrom(input);
		}
	}
}
