package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/**
 * Holds the config-changed notify message. The private constructor keeps it from being
 * instantiated.
 */
public final class ProConfigNotify {

	private ProConfigNotify() {
	}

	/**
	 * The server tells the client that its config changed, with the timestamp of the new config.
	 */
	public static final class ConfigChangedNotify extends MessageMicro {

		// required uint64 timestamp = 1;
		private boolean hasTimestamp;
		/**
		 * 0 is only a placeholder. hasTimestamp tells a real zero apart from an unset value.
		 */
		private long timestamp_ = 0L;

		public long getTimestamp() {
			return timestamp_;
		}

		public boolean hasTimestamp() {
			return hasTimestamp;
		}

		public ConfigChangedNotify setTimestamp(long value) {
			hasTimestamp = true;
			timestamp_ = value;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output)
					throws java.io.IOException {
			// An unset timestamp is omitted entirely and is never written as 0.
			if (hasTimestamp()) { output.writeUInt64(1, getTimestamp()); }
		}

		private int cachedSize = -1;
		public int getCachedSize() {
			if (cachedSize < 0) { getSerializedSize(); }
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			// For example, timestamp 300 costs 3 bytes: one tag byte plus a two-byte varint.
			if (hasTimestamp()) { size += CodedOutputStreamMicro.computeUInt64Size(1, getTimestamp()); }
			cachedSize = size;
			return size;
		}

		public ConfigChangedNotify mergeFrom(
				CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					// A tag of 0 means the input is exhausted.
					case 0:
						return this;
					default: {
						// Unknown fields are skipped. A false result ends parsing early.
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
					case 8: {
						setTimestamp(input.readUInt64());
						break;
					}
				}
			}
		}

		public static ConfigChangedNotify parseFrom(byte[] input)
				throws InvalidProtocolBufferMicroException {
			return (ConfigChangedNotify) new ConfigChangedNotify().mergeFrom(input);
		}

	}

}
