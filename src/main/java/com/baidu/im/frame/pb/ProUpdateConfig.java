/*
 * Defines the two protobuf-micro messages for a configuration update exchange: a request carrying
 * a repeated list of local config groups and a response carrying a repeated list of new config
 * groups plus a required unsigned 64-bit timestamp. Each message keeps its fields privately, and
 * writeTo, getSerializedSize and mergeFrom walk those same fields in field-number order.
 * getSerializedSize stores its result in cachedSize, which getCachedSize reuses. The static
 * parseFrom helpers build a fresh message and fill it through mergeFrom.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only holds the nested message classes; the private constructor keeps it from being instantiated.
 */
public final class ProUpdateConfig {

	private ProUpdateConfig() {
	}

	public static final class UpdateConfigReq extends MessageMicro {

		// repeated .ConfigGroup localConfig = 1;
		public static final int LOCALCONFIG_FIELD_NUMBER = 1;

		/**
		 * Starts as the shared immutable empty list until the first add. Writing to the list from
		 * getLocalConfigList before then throws UnsupportedOperationException, and setLocalConfig
		 * on an empty list throws IndexOutOfBoundsException.
		 */
		private List<ObjConfigGroup.ConfigGroup> localConfig_ = Collections.emptyList();

		public List<ObjConfigGroup.ConfigGroup> getLocalConfigList() {
			return localConfig_;
		}

		public int getLocalConfigCount() {
			return localConfig_.size();
		}

		public ObjConfigGroup.ConfigGroup getLocalConfig(int index) {
			return localConfig_.get(index);
		}

		/**
		 * Only replaces an existing entry, so index must be below getLocalConfigCount().
		 */
		public UpdateConfigReq setLocalConfig(int index, ObjConfigGroup.ConfigGroup value) { 
			if (value == null) { throw new NullPointerException(); }
			localConfig_.set(index, value);
			return this;
		}

		public UpdateConfigReq addLocalConfig(ObjConfigGroup.ConfigGroup value) {
			if (value == null) { throw new NullPointerException(); }
			// Swaps the immutable empty list for a mutable one on first use, so later adds append
			// to it.
			if (localConfig_.isEmpty()) { localConfig_ = new ArrayList<ObjConfigGroup.ConfigGroup>(); }
			localConfig_.add(value);
			return this;
		}

		public UpdateConfigReq clearLocalConfig() { 
			localConfig_ = Collections.emptyList();
			return this;
		}

		/**
		 * Resetting cachedSize to -1 makes the next getCachedSize recompute the size instead of
		 * returning a stale value.
		 */
		public final UpdateConfigReq clear() {
			clearLocalConfig();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			// The request has no required fields of its own, so it is valid when every nested
			// group is; an empty list counts as valid.
			for (ObjConfigGroup.ConfigGroup element : getLocalConfigList()) { if (!element.isInitialized()) return false; }
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output)
					throws java.io.IOException {
			for (ObjConfigGroup.ConfigGroup element : getLocalConfigList()) { output.writeMessage(1, element); }
		}

/**
 * -1 means not yet computed. Only getSerializedSize and clear change it; add, set and
 * clearLocalConfig leave it as is.
 */
private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) { getSerializedSize(); }
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			// Each entry costs its tag, its length prefix and the nested message bytes.
			for (ObjConfigGroup.ConfigGroup element : getLocalConfigList()) { size += CodedOutputStreamMicro.computeMessageSize(1, element); }
			cachedSize = size;
			return size;
		}

		public UpdateConfigReq mergeFrom(
				CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
				// A tag is the field number shifted left by three OR the wire type; 0 signals end
				// of input.
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					default: {
						// Unrecognised tags go to the inherited parseUnknownField; a false return
						// ends parsing.
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
					case 10: {
						ObjConfigGroup.ConfigGroup value = new ObjConfigGroup.ConfigGroup();
						input.readMessage(value);
						// Merging appends, so parsing into a message that already has groups keeps
						// the old ones ahead of the new.
						addLocalConfig(value);
						break;
					}
				}
			}
		}


/**
 * The byte-array mergeFrom comes from MessageMicro and returns the base type, hence the cast.
 */
public static UpdateConfigReq parseFrom(byte[] input)
				throws InvalidProtocolBufferMicroException {
			return (UpdateConfigReq) new UpdateConfigReq().mergeFrom(input);
		}

		public static UpdateConfigReq parseFrom(
				CodedInputStreamMicro input)
				throws java.io.IOException {
			return new UpdateConfigReq().mergeFrom(input);
		}

	}

	public static final class UpdateConfigRsp extends MessageMicro {

		// repeated .ConfigGroup newConfig = 1;
		public static final int NEWCONFIG_FIELD_NUMBER = 1;

		private List<ObjConfigGroup.ConfigGroup> newConfig_ = Collections.emptyList();

		public List<ObjConfigGroup.ConfigGroup> getNewConfigList() {
			return newConfig_;
		}

		public int getNewConfigCount() {
			return newConfig_.size();
		}

		public ObjConfigGroup.ConfigGroup getNewConfig(int index) {
			return newConfig_.get(index);
		}

		public UpdateConfigRsp setNewConfig(int index, ObjConfigGroup.ConfigGroup value) { 
			if (value == null) { throw new NullPointerException(); }
			newConfig_.set(index, value);
			return this;
		}

		public UpdateConfigRsp addNewConfig(ObjConfigGroup.ConfigGroup value) {
			if (value == null) { throw new NullPointerException(); }
			if (newConfig_.isEmpty()) { newConfig_ = new ArrayList<ObjConfigGroup.ConfigGroup>(); }
			newConfig_.add(value);
			return this;
		}

		public UpdateConfigRsp clearNewConfig() { 
			newConfig_ = Collections.emptyList();
			return this;
		}

		// required uint64 timestamp = 2;
		public static final int TIMESTAMP_FIELD_NUMBER = 2;

		/**
		 * Presence is tracked separately because 0 is a legal timestamp; a cleared field and one
		 * set to 0 differ only here.
		 */
		private boolean hasTimestamp;
		private long timestamp_ = 0L;

		public long getTimestamp() {
			return timestamp_;
		}

		public boolean hasTimestamp() {
			return hasTimestamp;
		}

		public UpdateConfigRsp setTimestamp(long value) {
			hasTimestamp = true;
			timestamp_ = value;
			return this;
		}

		public UpdateConfigRsp clearTimestamp() {
			hasTimestamp = false;
			timestamp_ = 0L;
			return this;
		}

		public final UpdateConfigRsp clear() {
			clearNewConfig();
			clearTimestamp();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			// timestamp is required, so a response without it is invalid even if every group is
			// valid.
			if (!hasTimestamp) {
				return false;
			}
			for (ObjConfigGroup.ConfigGroup element : getNewConfigList()) { if (!element.isInitialized()) return false; }
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output)
					throws java.io.IOException {
			for (ObjConfigGroup.ConfigGroup element : getNewConfigList()) { output.writeMessage(1, element); }
			// The timestamp is written after all groups, and only when it has been set.
			if (hasTimestamp()) { output.writeUInt64(2, getTimestamp()); }
		}

private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) { getSerializedSize(); }
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			for (ObjConfigGroup.ConfigGroup element : getNewConfigList()) { size += CodedOutputStreamMicro.computeMessageSize(1, element); }
			// Example: timestamp 300 takes a one-byte tag plus a two-byte varint, adding 3.
			if (hasTimestamp()) { size += CodedOutputStreamMicro.computeUInt64Size(2, getTimestamp()); }
			cachedSize = size;
			return size;
		}

		public UpdateConfigRsp mergeFrom(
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
						ObjConfigGroup.ConfigGroup value = new ObjConfigGroup.ConfigGroup();
						input.readMessage(value);
						addNewConfig(value);
						break;
					}
					// 16 is field 2 with wire type 0 (varint): (2 << 3) | 0.
					case 16: {
						setTimestamp(input.readUInt64());
						break;
					}
				}
			}
		}


public static UpdateConfigRsp parseFrom(byte[] input)
				throws InvalidProtocolBufferMicroException {
			return (UpdateConfigRsp) new UpdateConfigRsp().mergeFrom(input);
		}

		public static UpdateConfigRsp parseFrom(
				CodedInputStreamMicro input)
				throws java.io.IOException {
			return new UpdateConfigRsp().mergeFrom(input);
		}

	}


}
