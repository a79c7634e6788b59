/*
 * Defines protobuf-micro messages for channel registration. The request has three optional
 * strings. The response has a required channel key and an optional nested relocation record. That
 * record holds an int32 type and uint32 server ip and port. Every message follows one pattern: a
 * value plus a has-flag per field, getSerializedSize caching its result in cachedSize, writeTo
 * emitting flagged fields in field-number order, and mergeFrom dispatching on wire tags until
 * readTag returns 0. RegChannelRsp embeds RelocateServerIPInfo, so its sizing, writing and
 * validity checks call into the nested record.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class ProRegChannel {
	private ProRegChannel(){}
	/**
	 * Plain int constants; setRelocateType stores any int, with no check against these three
	 * values.
	 */
	public static final int RELOCATE_NULL = 0;
	public static final int RELOCATE_DEBUG = 1;
	public static final int RELOCATE_BEST = 2;

	  /**
	   * Record whose three fields are all required by isInitialized; RegChannelRsp carries it as
	   * field 2.
	   */
	  public static final class RelocateServerIPInfo extends
	      MessageMicro {

	  // required int32 relocateType = 1;
	  public static final int RELOCATETYPE_FIELD_NUMBER = 1;
	  private boolean hasRelocateType;
	  private int relocateType_ = 0;
	  public boolean hasRelocateType() { return hasRelocateType; }
	  public int getRelocateType() { return relocateType_; }
	  public RelocateServerIPInfo setRelocateType(int value) {
	    hasRelocateType = true;
	    relocateType_ = value;
	    return this;
	  }
	  public RelocateServerIPInfo clearRelocateType() {
	    hasRelocateType = false;
	    relocateType_ = 0;
	    return this;
	  }

	  // required uint32 serverIp = 2;
	  public static final int SERVERIP_FIELD_NUMBER = 2;
	  private boolean hasServerIp;
	  private int serverIp_ = 0;
	  public int getServerIp() { return serverIp_; }
	  public boolean hasServerIp() { return hasServerIp; }
	  /**
	   * Stored in a signed int although encoded as uint32, so a value with the top bit set reads
	   * back negative in Java yet round-trips to the same bits on the wire.
	   */
	  public RelocateServerIPInfo setServerIp(int value) {
	    hasServerIp = true;
	    serverIp_ = value;
	    return this;
	  }
	  public RelocateServerIPInfo clearServerIp() {
	    hasServerIp = false;
	    serverIp_ = 0;
	    return this;
	  }

	  // required uint32 serverPort = 3;
	  public static final int SERVERPORT_FIELD_NUMBER = 3;
	  private boolean hasServerPort;
	  private int serverPort_ = 0;
	  public boolean hasServerPort() { return hasServerPort; }
	  public int getServerPort() { return serverPort_; }
	  public RelocateServerIPInfo setServerPort(int value) {
	    hasServerPort = true;
	    serverPort_ = value;
	    return this;
	  }
	  public RelocateServerIPInfo clearServerPort() {
	    hasServerPort = false;
	    serverPort_ = 0;
	    return this;
	  }

	  public final RelocateServerIPInfo clear() {
	    clearRelocateType();
	    clearServerIp();
	    clearServerPort();
	    cachedSize = -1;
	    return this;
	  }

	  /**
	   * Only the presence flags are checked; values are not range-checked, so, for example, a port
	   * above 65535 still passes.
	   */
	  public final boolean isInitialized() {
	    if (!hasRelocateType) return false;
	    if (!hasServerIp) return false;
	    if (!hasServerPort) return false;
	    return true;
	  }

	  /**
	   * writeInt32 sign-extends a negative relocateType to a 10-byte varint, while each uint32
	   * field takes at most 5 bytes for any int.
	   */
	  public void writeTo(CodedOutputStreamMicro output)
	      throws java.io.IOException {
	    if (hasRelocateType()) {
	      output.writeInt32(1, getRelocateType());
	    }
	    if (hasServerIp()) {
	      output.writeUInt32(2, getServerIp());
	    }
	    if (hasServerPort()) {
	      output.writeUInt32(3, getServerPort());
	    }
	  }

	  private int cachedSize = -1;
	public int getCachedSize() {
		if (cachedSize < 0) {
			// Compute the size.
			getSerializedSize();
		}
		return cachedSize;
	}

	  /**
	   * For example, relocateType 1, serverIp 1 and serverPort 8080 give 2 + 2 + 3 = 7 bytes, each
	   * field being a 1-byte tag plus its varint.
	   */
	  public int getSerializedSize() {
	    int size = 0;
	    if (hasRelocateType()) {
	      size += CodedOutputStreamMicro
	        .computeInt32Size(1, getRelocateType());
	    }
	    if (hasServerIp()) {
	      size += CodedOutputStreamMicro
	        .computeUInt32Size(2, getServerIp());
	    }
	    if (hasServerPort()) {
	      size += CodedOutputStreamMicro
	        .computeUInt32Size(3, getServerPort());
	    }
	    cachedSize = size;
	    return size;
	  }

	  /**
	   * Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type (n<<3|0); a repeated
	   * field overwrites the earlier value.
	   */
	  public RelocateServerIPInfo mergeFrom(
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
	        case 8: {
	          setRelocateType(input.readInt32());
	          break;
	        }
	        case 16: {
	          setServerIp(input.readUInt32());
	          break;
	        }
	        case 24: {
	          setServerPort(input.readUInt32());
	          break;
	        }
	      }
	    }
	  }


	  public static RelocateServerIPInfo parseFrom(
	      byte[] data)
	      throws InvalidProtocolBufferMicroException {
	    return (RelocateServerIPInfo)
	      new RelocateServerIPInfo().mergeFrom(data);
	  }
	  public static RelocateServerIPInfo parseFrom(
	      CodedInputStreamMicro input)
	      throws java.io.IOException {
	    return new RelocateServerIPInfo()
	      .mergeFrom(input);
	  }
	}

	/**
	 * Every field is optional, so isInitialized is always true and an empty request serializes to
	 * zero bytes.
	 */
	public static final class RegChannelReq extends
	    MessageMicro {

	  // optional string channelKey = 1;
	public static final int CHANNELKEY_FIELD_NUMBER = 1;
	  private boolean hasChannelKey;
	  private String channelKey_ = "";
	  public String getChannelKey() { return channelKey_; }
	  public boolean hasChannelKey() { return hasChannelKey; }
	  public RegChannelReq setChannelKey(String value) {
	    hasChannelKey = true;
	    channelKey_ = value;
	    return this;
	  }
	  public RegChannelReq clearChannelKey() {
	    hasChannelKey = false;
	    channelKey_ = "";
	    return this;
	  }

	  // optional string extraInfo = 2;
	  public static final int EXTRAINFO_FIELD_NUMBER = 2;
	  private boolean hasExtraInfo;
	  private String extraInfo_ = "";
	  public String getExtraInfo() { return extraInfo_; }
	  public boolean hasExtraInfo() { return hasExtraInfo; }
	  public RegChannelReq setExtraInfo(String value) {
	    hasExtraInfo = true;
	    extraInfo_ = value;
	    return this;
	  }
	  public RegChannelReq clearExtraInfo() {
	    hasExtraInfo = false;
	    extraInfo_ = "";
	    return this;
	  }

	  // optional string deviceToken = 3;
	  public static final int DEVICETOKEN_FIELD_NUMBER = 3;
	  private boolean hasDeviceToken;
	  private String deviceToken_ = "";
	  public String getDeviceToken() { return deviceToken_; }
	  public boolean hasDeviceToken() { return hasDeviceToken; }
	  public RegChannelReq setDeviceToken(String value) {
	    hasDeviceToken = true;
	    deviceToken_ = value;
	    return this;
	  }
	  public RegChannelReq clearDeviceToken() {
	    hasDeviceToken = false;
	    deviceToken_ = "";
	    return this;
	  }

	  /**
	   * Drops all three flags and marks the cached size stale, since the cleared request now has
	   * size 0.
	   */
	  public final RegChannelReq clear() {
	    clearChannelKey();
	    clearExtraInfo();
	    clearDeviceToken();
	    cachedSize = -1;
	    return this;
	  }

	  public final boolean isInitialized() {
	    return true;
	  }

	  public void writeTo(CodedOutputStreamMicro output)
	      throws java.io.IOException {
	    if (hasChannelKey()) {
	      output.writeString(1, getChannelKey());
	    }
	    if (hasExtraInfo()) {
	      output.writeString(2, getExtraInfo());
	    }
	    if (hasDeviceToken()) {
	      output.writeString(3, getDeviceToken());
	    }
	  }

	  private int cachedSize = -1;
	public int getCachedSize() {
		if (cachedSize < 0) {
			// Compute the size.
			getSerializedSize();
		}
		return cachedSize;
	}

	  /**
	   * For example, channelKey "abc" and deviceToken "xy" give (1+1+3) + (1+1+2) = 9 bytes;
	   * extraInfo adds nothing while unflagged.
	   */
	  public int getSerializedSize() {
	    int size = 0;
	    if (hasChannelKey()) {
	      size += CodedOutputStreamMicro
	        .computeStringSize(1, getChannelKey());
	    }
	    if (hasExtraInfo()) {
	      size += CodedOutputStreamMicro
	        .computeStringSize(2, getExtraInfo());
	    }
	    if (hasDeviceToken()) {
	      size += CodedOutputStreamMicro
	        .computeStringSize(3, getDeviceToken());
	    }
	    cachedSize = size;
	    return size;
	  }

	  public RegChannelReq mergeFrom(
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
	        // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited strings (n<<3|2), and
	        // the last occurrence of a field wins.
	        case 10: {
	          setChannelKey(input.readString());
	          break;
	        }
	        case 18: {
	          setExtraInfo(input.readString());
	          break;
	        }
	        case 26: {
	          setDeviceToken(input.readString());
	          break;
	        }
	      }
	    }
	  }


	  public static RegChannelReq parseFrom(
	      byte[] data)
	      throws InvalidProtocolBufferMicroException {
	    return (RegChannelReq)
	      new RegChannelReq().mergeFrom(data);
	  }
	  public static RegChannelReq parseFrom(
	      CodedInputStreamMicro input)
	      throws java.io.IOException {
	    return new RegChannelReq()
	      .mergeFrom(input);
	  }
	}

	/**
	 * Response that requires channelKey; relocateIP is optional, but when present it must itself
	 * have all three fields set.
	 */
	public static final class RegChannelRsp extends
	    MessageMicro {

	  // required string channelKey = 1;
      public static final int CHANNELKEY_FIELD_NUMBER = 1;
	  private boolean hasChannelKey;
	  private String channelKey_ = "";
	  public String getChannelKey() { return channelKey_; }
	  public boolean hasChannelKey() { return hasChannelKey; }
	  public RegChannelRsp setChannelKey(String value) {
	    hasChannelKey = true;
	    channelKey_ = value;
	    return this;
	  }
	  public RegChannelRsp clearChannelKey() {
	    hasChannelKey = false;
	    channelKey_ = "";
	    return this;
	  }

	  // optional .RelocateServerIPInfo relocateIP = 2;
	  public static final int RELOCATEIP_FIELD_NUMBER = 2;
	  private boolean hasRelocateIP;
	  private RelocateServerIPInfo relocateIP_ = null;
	  public boolean hasRelocateIP() { return hasRelocateIP; }
	  public RelocateServerIPInfo getRelocateIP() { return relocateIP_; }
	  /**
	   * Null is refused so that a true hasRelocateIP always implies a non-null record for
	   * isInitialized, writeTo and getSerializedSize.
	   */
	  public RegChannelRsp setRelocateIP(RelocateServerIPInfo value) {
	    if (value == null) {
	      throw new NullPointerException();
	    }
	    hasRelocateIP = true;
	    relocateIP_ = value;
	    return this;
	  }
	  public RegChannelRsp clearRelocateIP() {
	    hasRelocateIP = false;
	    relocateIP_ = null;
	    return this;
	  }

	  public final RegChannelRsp clear() {
	    clearChannelKey();
	    clearRelocateIP();
	    cachedSize = -1;
	    return this;
	  }

	  /**
	   * The nested check runs only under hasRelocateIP, because an unset relocateIP_ is null.
	   */
	  public final boolean isInitialized() {
	    if (!hasChannelKey) return false;
	    if (hasRelocateIP()) {
	      if (!getRelocateIP().isInitialized()) return false;
	    }
	    return true;
	  }

	  public void writeTo(CodedOutputStreamMicro output)
	      throws java.io.IOException {
	    if (hasChannelKey()) {
	      output.writeString(1, getChannelKey());
	    }
	    if (hasRelocateIP()) {
	      // writeMessage emits the field tag, then the nested record's length, then its fields.
	      output.writeMessage(2, getRelocateIP());
	    }
	  }

	  private int cachedSize = -1;
	public int getCachedSize() {
		if (cachedSize < 0) {
			// Compute the size.
			getSerializedSize();
		}
		return cachedSize;
	}

	  /**
	   * For example, channelKey "k" costs 1+1+1 = 3, and a 7-byte relocateIP costs 1 tag + 1
	   * length + 7 = 9, giving 12 in total.
	   */
	  public int getSerializedSize() {
	    int size = 0;
	    if (hasChannelKey()) {
	      size += CodedOutputStreamMicro
	        .computeStringSize(1, getChannelKey());
	    }
	    if (hasRelocateIP()) {
	      size += CodedOutputStreamMicro
	        .computeMessageSize(2, getRelocateIP());
	    }
	    cachedSize = size;
	    return size;
	  }

	  public RegChannelRsp mergeFrom(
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
	          setChannelKey(input.readString());
	          break;
	        }
	        // Field 2 arrives length-delimited (2<<3|2), and readMessage fills a fresh record that
	        // replaces any earlier one. mergeFrom never calls isInitialized, so required fields
	        // must be checked separately after parsing.
	        case 18: {
	          RelocateServerIPInfo value = new RelocateServerIPInfo();
	          input.readMessage(value);
	          setRelocateIP(value);
	          break;
	        }
	      }
	    }
	  }


	  /**
	   * The cast is needed because the inherited byte-array mergeFrom returns the base message
	   * type.
	   */
	  public static RegChannelRsp parseFrom(
	      byte[] data)
	      throws InvalidProtocolBufferMicroException {
	    return (RegChannelRsp)
	      new RegChannelRsp().mergeFrom(data);
	  }
	  public static RegChannelRsp parseFrom(
	      CodedInputStreamMicro input)
	      throws java.io.IOException {
	    return new RegChannelRsp()
	      .mergeFrom(input);
	  }
	}

}
