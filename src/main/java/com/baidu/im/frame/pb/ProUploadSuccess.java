/*
 * Defines the protobuf-micro messages for an upload-success call: a request holding a repeated
 * list of string ids and a response with no fields at all. The request serializes each string as
 * its own field-1 entry and parses them back by appending in arrival order. The response reads
 * past any fields it is given and writes zero bytes. Both cache their computed size for
 * getCachedSize and offer parseFrom helpers that fill a new instance through mergeFrom.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProUploadSuccess {

	private ProUploadSuccess() {
	}

	public static final class UploadSuccessReq extends MessageMicro {

		// repeated string fid = 1;
		public static final int FID_FIELD_NUMBER = 1;

		/**
		 * Shared immutable empty list until addFid first replaces it, so setFid or writes through
		 * getFidList fail before any add.
		 */
		private List<String> fid_ = Collections.emptyList();

		public List<String> getFidList() {
			return fid_;
		}

		public int getFidCount() {
			return fid_.size();
		}

		public String getFid(int index) {
			return fid_.get(index);
		}

		public UploadSuccessReq setFid(int index, String value) { 
			if (value == null) { throw new NullPointerException(); }
			fid_.set(index, value);
			return this;
		}

		public UploadSuccessReq addFid(String value) {
			if (value == null) { throw new NullPointerException(); }
			// First add swaps in a mutable list; later adds append to it.
			if (fid_.isEmpty()) { fid_ = new ArrayList<String>(); }
			fid_.add(value);
			return this;
		}

		public UploadSuccessReq clearFid() { 
			fid_ = Collections.emptyList();
			return this;
		}

		public final UploadSuccessReq clear() {
			clearFid();
			cachedSize = -1;
			return this;
		}

		/**
		 * No required fields, so any instance is valid.
		 */
		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output)
					throws java.io.IOException {
			// Strings are written one entry each under field 1, not packed together.
			for (String element : getFidList()) { output.writeString(1, element); }
		}

private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) { getSerializedSize(); }
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			{ int dataSize = 0; for (String element : getFidList()) { dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element); } size += dataSize; size += 1 * getFidList().size(); }
			cachedSize = size;
			return size;
		}

		public UploadSuccessReq mergeFrom(
				CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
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
						// Each occurrence is appended, so duplicates and order from the input are
						// kept.
						addFid(input.readString());
						break;
					}
				}
			}
		}


public static UploadSuccessReq parseFrom(byte[] input)
				throws InvalidProtocolBufferMicroException {
			return (UploadSuccessReq) new UploadSuccessReq().mergeFrom(input);
		}

		public static UploadSuccessReq parseFrom(
				CodedInputStreamMicro input)
				throws java.io.IOException {
			return new UploadSuccessReq().mergeFrom(input);
		}

	}

	public static final class UploadSuccessRsp extends MessageMicro {

		/**
		 * With no fields, clearing only invalidates the cached size.
		 */
		public final UploadSuccessRsp clear() {
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * The message has no fields, so its encoded form is empty.
		 */
		public void writeTo(CodedOutputStreamMicro output)
					throws java.io.IOException {
		}

private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) { getSerializedSize(); }
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			cachedSize = size;
			return size;
		}

		public UploadSuccessRsp mergeFrom(
				CodedInputStreamMicro input)
				throws java.io.IOException {
			// Every nonzero tag goes to parseUnknownField; the loop ends on tag 0 or when that
			// call returns false.
			while (true) {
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
				}
			}
		}


/**
 * The cast is needed because the inherited byte-array mergeFrom returns the base type.
 */
public static UploadSuccessRsp parseFrom(byte[] input)
				throws InvalidProtocolBufferMicroException {
			return (UploadSuccessRsp) new UploadSuccessRsp().mergeFrom(input);
		}

		public static UploadSuccessRsp parseFrom(
				CodedInputStreamMicro input)
				throws java.io.IOException {
			return new UploadSuccessRsp().mergeFrom(input);
		}

	}


}
