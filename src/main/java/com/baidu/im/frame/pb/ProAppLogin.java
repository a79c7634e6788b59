/*
 * Defines two protobuf-lite message types for an app login exchange: a request with one required
 * string field (field 1, channelKey) and a response with no declared fields. Each message is
 * created either by its Builder (set fields, then build or buildPartial) or by its shared PARSER,
 * whose parsePartialFrom runs the private stream-reading constructor. Every static parseFrom
 * overload delegates to PARSER. Tags the class does not recognise are kept as raw bytes in
 * unknownFields and written back verbatim by writeTo, so a read-then-write round trip preserves
 * them. Each instance memoizes its serialized size and its required-field check.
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

/**
 * Holder for the nested message types; its private constructor prevents creation from outside.
 */
public final class ProAppLogin {
	private ProAppLogin() {
	}

	/**
	 * Declares no extensions, so the body is empty and the registry is left unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static final class AppLoginReq extends GeneratedMessageLite
			implements AppLoginReqOrBuilder {
		/**
		 * Shared empty message, built in the static block with channelKey set to "" and no
		 * presence bit; mergeFrom compares against it by identity to skip work.
		 */
		private static final AppLoginReq defaultInstance;
		/**
		 * Raw bytes of fields this class does not recognise, kept so writeTo can emit them
		 * unchanged.
		 */
		private final ByteString unknownFields;

		/**
		 * Used by every static parseFrom overload and by Builder.mergeFrom(CodedInputStream);
		 * parsePartialFrom does not check the required field, while AbstractParser.parseFrom does
		 * and throws if it is missing.
		 */
		public static Parser<AppLoginReq> PARSER = new AbstractParser<AppLoginReq>() {
			public ProAppLogin.AppLoginReq parsePartialFrom(
					CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ProAppLogin.AppLoginReq(input, extensionRegistry);
			}
		};
		/**
		 * Presence bits: bit 0 (value 1) records that channelKey was set or read, independent of
		 * its value, so an explicit empty string still counts as present.
		 */
		private int bitField0_;
		public static final int CHANNELKEY_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString; the getters convert lazily and cache the
		 * converted form back here.
		 */
		private Object channelKey_;
		/**
		 * Tri-state cache for isInitialized: -1 means not computed yet, 0 means false, 1 means
		 * true.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Cached result of getSerializedSize, with -1 meaning not computed; caching holds because
		 * fields do not change after construction.
		 */
		private int memoizedSerializedSize = -1;
		private static final long serialVersionUID = 0L;

		static {
			defaultInstance = new AppLoginReq(true);
			defaultInstance.initFields();
		}

		/**
		 * Used only for defaultInstance; the flag is ignored and the field is filled afterwards by
		 * initFields.
		 */
		private AppLoginReq(boolean noInit) {
			this.unknownFields = ByteString.EMPTY;
		}

		public static AppLoginReq getDefaultInstance() {
			return defaultInstance;
		}

		public AppLoginReq getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Builder path: takes the builder's unknown fields here, and buildPartial then copies
		 * channelKey and the presence bits directly.
		 */
		private AppLoginReq(GeneratedMessageLite.Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Reads tags until the end of input, stores field 1 and copies any other field into
		 * unknownFields; initFields runs first so an absent field reads as "".
		 */
		private AppLoginReq(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			boolean done = false;
			ByteString.Output unknownFieldOutput = ByteString.newOutput();

			CodedOutputStream unknownFieldCodedOutput = CodedOutputStream
					.newInstance(unknownFieldOutput);
			try {
				// The switch sets done on tag 0 or when parseUnknownField reports an end-group tag.
				while (!done) {
					// A tag is (field number << 3) | wire type, so field 1 with length-delimited
					// type 2 gives 10; field 1 sent with another wire type falls to default and is
					// kept as unknown.
					int tag = input.readTag();
					switch (tag) {
					default:
						// parseUnknownField copies the field into unknownFieldCodedOutput and
						// returns false only for an end-group tag, which ends this message.
						if (parseUnknownField(input, unknownFieldCodedOutput,
								extensionRegistry, tag))
							break;
						done = true;
						break;
					case 0:
						done = true;
						break;
					case 10:
						// Stored as a raw ByteString, with UTF-8 decoding deferred to
						// getChannelKey; a repeated field 1 overwrites, so the last occurrence
						// wins.
						ByteString byteString = input.readBytes();

						this.bitField0_ |= 1;
						this.channelKey_ = byteString;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly built message so Builder.mergeFrom can still merge what was
				// read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O errors are wrapped so callers only ever see
				// InvalidProtocolBufferException, also carrying the partial message.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				try {
					// Flush pushes buffered unknown-field bytes into unknownFieldOutput; the inner
					// finally assigns unknownFields even if flush fails, which the final field
					// requires.
					unknownFieldCodedOutput.flush();
				} catch (IOException e) {
				} finally {
					this.unknownFields = unknownFieldOutput.toByteString();
				}
				makeExtensionsImmutable();
			}
		}

		public Parser<AppLoginReq> getParserForType() {
			return PARSER;
		}

		public boolean hasChannelKey() {
			return (this.bitField0_ & 0x1) == 1;
		}

		/**
		 * A ByteString is decoded as UTF-8 and cached back as a String only when valid, so invalid
		 * bytes are decoded again on each call (with replacement characters) while the original
		 * bytes stay intact for serialization.
		 */
		public String getChannelKey() {
			Object ref = this.channelKey_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.channelKey_ = s;
			}
			return s;
		}

		/**
		 * Opposite conversion: encodes a String as UTF-8 once and caches the ByteString, which
		 * writeTo and getSerializedSize then reuse.
		 */
		public ByteString getChannelKeyBytes() {
			Object ref = this.channelKey_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.channelKey_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		private void initFields() {
			this.channelKey_ = "";
		}

		/**
		 * Returns false unless field 1 is present and stores the outcome in memoizedIsInitialized.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			if (!(hasChannelKey())) {
				this.memoizedIsInitialized = 0;
				return false;
			}

			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Fills the size cache first; the returned value is not used here.
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeBytes(1, getChannelKeyBytes());
			}
			// Unknown fields are appended after the known field, in the order they were read.
			output.writeRawBytes(this.unknownFields);
		}

		/**
		 * Example: channelKey "abc" gives 1 tag byte + 1 length byte + 3 data bytes = 5, plus
		 * unknownFields.size().
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += CodedOutputStream.computeBytesSize(1,
						getChannelKeyBytes());
			}
			size += this.unknownFields.size();
			this.memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Delegates Java serialization to GeneratedMessageLite.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * This and the following overloads differ only in input type and whether an extension
		 * registry is passed; all check the required field after parsing.
		 */
		public static AppLoginReq parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AppLoginReq parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AppLoginReq parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AppLoginReq parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AppLoginReq parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static AppLoginReq parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, so several messages can follow one another on the
		 * same stream.
		 */
		public static AppLoginReq parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static AppLoginReq parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static AppLoginReq parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static AppLoginReq parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from an empty builder and merges prototype, so only the present field and the
		 * unknown fields are copied.
		 */
		public static Builder newBuilder(ProAppLogin.AppLoginReq prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Mutable counterpart with the same field and presence-bit layout; buildPartial hands
		 * channelKey_ over as-is, String or ByteString.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<ProAppLogin.AppLoginReq, Builder>
				implements ProAppLogin.AppLoginReqOrBuilder {
			private int bitField0_;
			private Object channelKey_ = "";

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			private static Builder create() {
				return new Builder();
			}

			public ProAppLogin.AppLoginReq.Builder clear() {
				super.clear();
				this.channelKey_ = "";

				// -2 has every bit set except bit 0, so this clears only channelKey's presence.
				this.bitField0_ &= -2;
				return this;
			}

			public ProAppLogin.AppLoginReq.Builder clone() {
				// Goes through buildPartial, so cloning works even when channelKey is unset.
				return create().mergeFrom(buildPartial());
			}

			public ProAppLogin.AppLoginReq getDefaultInstanceForType() {
				return ProAppLogin.AppLoginReq.getDefaultInstance();
			}

			/**
			 * Throws UninitializedMessageException when channelKey is absent; buildPartial skips
			 * the check.
			 */
			public ProAppLogin.AppLoginReq build() {
				ProAppLogin.AppLoginReq result = buildPartial();
				if (!(result.isInitialized())) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * The builder is not reset, but the message keeps its own references, so later setter
			 * calls do not change the returned message.
			 */
			public ProAppLogin.AppLoginReq buildPartial() {
				ProAppLogin.AppLoginReq result = new ProAppLogin.AppLoginReq(
						this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				result.channelKey_ = this.channelKey_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * A present channelKey in other overwrites the builder's and an absent one leaves it;
			 * unknown fields are concatenated with the builder's first.
			 */
			public ProAppLogin.AppLoginReq.Builder mergeFrom(
					ProAppLogin.AppLoginReq other) {
				if (other == ProAppLogin.AppLoginReq.getDefaultInstance()) {
					return this;
				}
				if (other.hasChannelKey()) {
					this.bitField0_ |= 1;
					this.channelKey_ = other.channelKey_;
				}

				setUnknownFields(getUnknownFields().concat(
						other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				if (!(hasChannelKey())) {
					return false;
				}
				return true;
			}

			/**
			 * If parsing fails, the finally block merges the unfinished message from the exception
			 * before it propagates, so the builder can hold partial data after the throw.
			 */
			public ProAppLogin.AppLoginReq.Builder mergeFrom(
					CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				ProAppLogin.AppLoginReq parsedMessage = null;
				try {
					parsedMessage = ProAppLogin.AppLoginReq.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ProAppLogin.AppLoginReq) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasChannelKey() {
				return (this.bitField0_ & 0x1) == 1;
			}

			public String getChannelKey() {
				Object ref = this.channelKey_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.channelKey_ = s;
					}
					return s;
				}
				return (String) ref;
			}

			public ByteString getChannelKeyBytes() {
				Object ref = this.channelKey_;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.channelKey_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Null is rejected; an empty string is accepted and still marks the field present.
			 */
			public ProAppLogin.AppLoginReq.Builder setChannelKey(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 1;
				this.channelKey_ = value;
				return this;
			}

			/**
			 * Resets to the default instance's "" and clears presence, so build fails again until
			 * the field is set.
			 */
			public ProAppLogin.AppLoginReq.Builder clearChannelKey() {
				this.bitField0_ &= -2;
				this.channelKey_ = ProAppLogin.AppLoginReq
						.getDefaultInstance().getChannelKey();
				return this;
			}

			/**
			 * Bytes are stored without UTF-8 validation; getChannelKey decodes them later.
			 */
			public ProAppLogin.AppLoginReq.Builder setChannelKeyBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 1;
				this.channelKey_ = value;
				return this;
			}
		}
	}

	/**
	 * Read-side view shared by AppLoginReq and its Builder.
	 */
	public static abstract interface AppLoginReqOrBuilder extends
			MessageLiteOrBuilder {
		public abstract boolean hasChannelKey();

		public abstract String getChannelKey();

		public abstract ByteString getChannelKeyBytes();
	}

	/**
	 * Message with no declared fields: its content is only the unknown fields read from input,
	 * which writeTo emits unchanged.
	 */
	public static final class AppLoginResp extends GeneratedMessageLite
			implements ProAppLogin.AppLoginRespOrBuilder {
		private static final AppLoginResp defaultInstance;
		private final ByteString unknownFields;

		public static Parser<AppLoginResp> PARSER = new AbstractParser<AppLoginResp>() {
			public ProAppLogin.AppLoginResp parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ProAppLogin.AppLoginResp(input, extensionRegistry);
			}
		};
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		private static final long serialVersionUID = 0L;

		static {
			defaultInstance = new AppLoginResp(true);
			defaultInstance.initFields();
		}

		private AppLoginResp(boolean noInit) {
			this.unknownFields = ByteString.EMPTY;
		}

		public static AppLoginResp getDefaultInstance() {
			return defaultInstance;
		}

		public AppLoginResp getDefaultInstanceForType() {
			return defaultInstance;
		}

		private AppLoginResp(GeneratedMessageLite.Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Same read loop as the request but with no known tags, so every field before tag 0 or an
		 * end-group is stored in unknownFields.
		 */
		private AppLoginResp(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			boolean done = false;
			ByteString.Output unknownFieldOutput = ByteString.newOutput();
			CodedOutputStream unknownFieldCodedOutput = CodedOutputStream
					.newInstance(unknownFieldOutput);
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					default:
						if (parseUnknownField(input, unknownFieldCodedOutput,
								extensionRegistry, tag))
							break;
						done = true;
						break;
					case 0:
						done = true;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				try {
					unknownFieldCodedOutput.flush();
				} catch (IOException ignored) {
				} finally {
					this.unknownFields = unknownFieldOutput.toByteString();
				}
				makeExtensionsImmutable();
			}
		}

		public Parser<AppLoginResp> getParserForType() {
			return PARSER;
		}

		private void initFields() {
		}

		/**
		 * With no required fields the check always ends true; the cache only skips the repeated
		 * branch.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			output.writeRawBytes(this.unknownFields);
		}

		/**
		 * The size is exactly the unknown bytes, which is 0 for a message built without parsing.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			size += this.unknownFields.size();
			this.memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static AppLoginResp parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AppLoginResp parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AppLoginResp parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static AppLoginResp parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static AppLoginResp parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static AppLoginResp parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static AppLoginResp parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static AppLoginResp parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static AppLoginResp parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static AppLoginResp parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(AppLoginResp prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<AppLoginResp, Builder>
				implements ProAppLogin.AppLoginRespOrBuilder {
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public ProAppLogin.AppLoginResp getDefaultInstanceForType() {
				return ProAppLogin.AppLoginResp.getDefaultInstance();
			}

			public ProAppLogin.AppLoginResp build() {
				ProAppLogin.AppLoginResp result = buildPartial();
				if (!(result.isInitialized())) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public ProAppLogin.AppLoginResp buildPartial() {
				// Carries over only the builder's unknown fields.
				ProAppLogin.AppLoginResp result = new ProAppLogin.AppLoginResp(
						this);
				return result;
			}

			/**
			 * Appends other's unknown fields after this builder's own.
			 */
			public Builder mergeFrom(ProAppLogin.AppLoginResp other) {
				if (other == ProAppLogin.AppLoginResp.getDefaultInstance()) {
					return this;
				}

				setUnknownFields(getUnknownFields().concat(
						other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * As in the request builder, a partial message is merged before the parsing exception
			 * is rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				ProAppLogin.AppLoginResp parsedMessage = null;
				try {
					parsedMessage = ProAppLogin.AppLoginResp.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ProAppLogin.AppLoginResp) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
		}
	}

	/**
	 * Has no accessors because the response declares no fields.
	 */
	public static abstract interface AppLoginRespOrBuilder extends
			MessageLiteOrBuilder {
	}
}
