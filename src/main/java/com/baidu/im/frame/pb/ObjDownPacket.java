/*
 * Holds one downstream packet as a protobuf-micro message and converts it to and from the wire
 * format. Each optional field pairs a value with a has-flag: setters raise the flag, and clear
 * methods drop it and restore the default. Only flagged fields are sized, written or counted as
 * present. mergeFrom fills fields from tags read off a stream, and writeTo emits the flagged
 * fields in field-number order. getSerializedSize computes the same byte count and stores it in
 * cachedSize for getCachedSize, and the nested business package is parsed into its own message.
 */
package com.baidu.im.frame.pb;

public final class ObjDownPacket {
  private ObjDownPacket() {}
  public static final class DownPacket extends
      com.google.protobuf.micro.MessageMicro {
    public static final int SESSIONID_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value, so an explicitly set empty string is still written
     * as field 1, while a cleared field is skipped.
     */
    private boolean hasSessionId;
    private java.lang.String sessionId_ = "";
    public java.lang.String getSessionId() { return sessionId_; }
    public boolean hasSessionId() { return hasSessionId; }
    public DownPacket setSessionId(java.lang.String value) {
      hasSessionId = true;
      sessionId_ = value;
      return this;
    }
    public DownPacket clearSessionId() {
      hasSessionId = false;
      sessionId_ = "";
      return this;
    }

    public static final int SEQ_FIELD_NUMBER = 2;
    private boolean hasSeq;
    private int seq_ = 0;
    public int getSeq() { return seq_; }
    public boolean hasSeq() { return hasSeq; }
    public DownPacket setSeq(int value) {
      hasSeq = true;
      seq_ = value;
      return this;
    }
    public DownPacket clearSeq() {
      hasSeq = false;
      seq_ = 0;
      return this;
    }

    public static final int CHANNELCODE_FIELD_NUMBER = 3;
    private boolean hasChannelCode;
    private int channelCode_ = 0;
    public int getChannelCode() { return channelCode_; }
    public boolean hasChannelCode() { return hasChannelCode; }
    public DownPacket setChannelCode(int value) {
      hasChannelCode = true;
      channelCode_ = value;
      return this;
    }
    public DownPacket clearChannelCode() {
      hasChannelCode = false;
      channelCode_ = 0;
      return this;
    }

    public static final int UID_FIELD_NUMBER = 4;
    private boolean hasUid;
    /**
     * Held as a signed long but written as an unsigned 64-bit varint, so a negative value keeps
     * its bit pattern through a round trip and takes ten bytes.
     */
    private long uid_ = 0L;
    public long getUid() { return uid_; }
    public boolean hasUid() { return hasUid; }
    public DownPacket setUid(long value) {
      hasUid = true;
      uid_ = value;
      return this;
    }
    public DownPacket clearUid() {
      hasUid = false;
      uid_ = 0L;
      return this;
    }

    public static final int APPID_FIELD_NUMBER = 5;
    private boolean hasAppId;
    private int appId_ = 0;
    public int getAppId() { return appId_; }
    public boolean hasAppId() { return hasAppId; }
    public DownPacket setAppId(int value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }
    public DownPacket clearAppId() {
      hasAppId = false;
      appId_ = 0;
      return this;
    }

    public static final int BIZPACKAGE_FIELD_NUMBER = 6;
    private boolean hasBizPackage;
    private com.baidu.im.frame.pb.ObjBizDownPacket.BizDownPackage bizPackage_ = null;
    public boolean hasBizPackage() { return hasBizPackage; }
    public com.baidu.im.frame.pb.ObjBizDownPacket.BizDownPackage getBizPackage() {
      return bizPackage_;
    }
    /**
     * Rejects null before touching any state, so hasBizPackage is never true while bizPackage_ is
     * null.
     */
    public DownPacket setBizPackage(com.baidu.im.frame.pb.ObjBizDownPacket.BizDownPackage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasBizPackage = true;
      bizPackage_ = value;
      return this;
    }
    public DownPacket clearBizPackage() {
      hasBizPackage = false;
      bizPackage_ = null;
      return this;
    }

    /**
     * Resets every field through its own clear method and marks the size as not computed, so the
     * next getCachedSize recomputes it.
     */
    public final DownPacket clear() {
      clearSessionId();
      clearSeq();
      clearChannelCode();
      clearUid();
      clearAppId();
      clearBizPackage();
      cachedSize = -1;
      return this;
    }

    /**
     * Only seq and channelCode are required; the nested package is checked recursively when
     * present, and an absent one passes.
     */
    public final boolean isInitialized() {
      if (!hasSeq) return false;
      if (!hasChannelCode) return false;
      if (hasBizPackage()) {
        if (!getBizPackage().isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Each field is skipped unless its has-flag is set, using the same conditions and order as
      // the sum in getSerializedSize.
      if (hasSessionId()) {
        output.writeString(1, getSessionId());
      }
      if (hasSeq()) {
        output.writeUInt32(2, getSeq());
      }
      if (hasChannelCode()) {
        // channelCode uses signed int32 encoding, so a negative code is sign-extended to ten bytes
        // on the wire, unlike the uint32 fields.
        output.writeInt32(3, getChannelCode());
      }
      if (hasUid()) {
        output.writeUInt64(4, getUid());
      }
      if (hasAppId()) {
        output.writeUInt32(5, getAppId());
      }
      if (hasBizPackage()) {
        output.writeMessage(6, getBizPackage());
      }
    }

    /**
     * -1 means not yet computed; only clear resets it, so after a setter it still holds the result
     * of the last getSerializedSize call.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Each term is tag size plus payload size; for example, seq 300 adds one tag byte and two
      // varint bytes, 3 in total.
      int size = 0;
      if (hasSessionId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getSessionId());
      }
      if (hasSeq()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(2, getSeq());
      }
      if (hasChannelCode()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getChannelCode());
      }
      if (hasUid()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt64Size(4, getUid());
      }
      if (hasAppId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(5, getAppId());
      }
      if (hasBizPackage()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(6, getBizPackage());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public DownPacket mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads tags until the stream reports end with tag 0 or parseUnknownField returns false;
      // values already set are kept unless the input carries the same field, and then the later
      // value replaces them.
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
          // A tag is the field number shifted left by three plus the wire type: 10 is field 1
          // length-delimited, 16 is field 2 varint, and 50 is field 6 length-delimited.
          case 10: {
            setSessionId(input.readString());
            break;
          }
          case 16: {
            setSeq(input.readUInt32());
            break;
          }
          case 24: {
            setChannelCode(input.readInt32());
            break;
          }
          case 32: {
            setUid(input.readUInt64());
            break;
          }
          case 40: {
            setAppId(input.readUInt32());
            break;
          }
          case 50: {
            // A fresh package is built for each occurrence, so a second field 6 replaces the
            // earlier package instead of merging into it.
            com.baidu.im.frame.pb.ObjBizDownPacket.BizDownPackage value = new com.baidu.im.frame.pb.ObjBizDownPacket.BizDownPackage();
            input.readMessage(value);
            setBizPackage(value);
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array through the base class mergeFrom, whose declared return type needs
     * the cast; required fields are not checked here, so callers use isInitialized.
     */
    public static DownPacket parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (DownPacket) new DownPacket().mergeFrom(data);
    }

    public static DownPacket parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new DownPacket().mergeFrom(input);
    }
  }
}
