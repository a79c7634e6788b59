/*
 * Encodes and decodes the uplink packet that BaseSession and InAppSdk.registerChannel fill and
 * hand to the connection. BaseSession stamps seq on every send. It sets appId from config only
 * when the packet has none and the configured id is positive. writeTo and getSerializedSize emit
 * flagged fields in field order 1 to 7, nesting a BizUpPackage as field 6. mergeFrom and parseFrom
 * rebuild a packet from bytes using the same tags.
 */
package com.baidu.im.frame.pb;

/**
 * Holder class for the generated UpPacket message; the private constructor below keeps it from
 * being instantiated.
 */
public final class ObjUpPacket {
  private ObjUpPacket() {}
  /**
   * Uplink packet. Each field pairs a value with a has-flag. writeTo and getSerializedSize emit
   * a field only when its flag is set, so a value set to 0 or "" is still sent, while an unset
   * field is not.
   */
  public static final class UpPacket extends
      com.google.protobuf.micro.MessageMicro {
    private boolean hasSessionId;
    private java.lang.String sessionId_ = "";
    public java.lang.String getSessionId() { return sessionId_; }
    public boolean hasSessionId() { return hasSessionId; }
    public UpPacket setSessionId(java.lang.String value) {
      hasSessionId = true;
      sessionId_ = value;
      return this;
    }

    private boolean hasSeq;
    /**
     * Written and read as uint32 but held in a Java int, so a wire value above 2147483647 reads
     * back as negative.
     */
    private int seq_ = 0;
    public int getSeq() { return seq_; }
    public boolean hasSeq() { return hasSeq; }
    /**
     * BaseSession overwrites this with connection.nextSeq() on each send, and cancel uses that
     * value to forget the request.
     */
    public UpPacket setSeq(int value) {
      hasSeq = true;
      seq_ = value;
      return this;
    }

    private boolean hasServiceName;
    private java.lang.String serviceName_ = "";
    public java.lang.String getServiceName() { return serviceName_; }
    public boolean hasServiceName() { return hasServiceName; }
    public UpPacket setServiceName(java.lang.String value) {
      hasServiceName = true;
      serviceName_ = value;
      return this;
    }

    private boolean hasMethodName;
    private java.lang.String methodName_ = "";
    public java.lang.String getMethodName() { return methodName_; }
    public boolean hasMethodName() { return hasMethodName; }
    public UpPacket setMethodName(java.lang.String value) {
      hasMethodName = true;
      methodName_ = value;
      return this;
    }

    private boolean hasAppId;
    private int appId_ = 0;
    public int getAppId() { return appId_; }
    public boolean hasAppId() { return hasAppId; }
    /**
     * BaseSession checks hasAppId, so setting any value here, even 0, keeps it from filling in the
     * configured appId.
     */
    public UpPacket setAppId(int value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

    private boolean hasBizPackage;
    /**
     * Null until set; getBizPackage returns null while hasBizPackage is false, so check the flag
     * first.
     */
    private com.baidu.im.frame.pb.ObjBizUpPackage.BizUpPackage bizPackage_ = null;
    public boolean hasBizPackage() { return hasBizPackage; }
    public com.baidu.im.frame.pb.ObjBizUpPackage.BizUpPackage getBizPackage() {
      return bizPackage_;
    }
    /**
     * Unlike the other setters, this one rejects null with a NullPointerException before it
     * touches the flag.
     */
    public UpPacket setBizPackage(com.baidu.im.frame.pb.ObjBizUpPackage.BizUpPackage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasBizPackage = true;
      bizPackage_ = value;
      return this;
    }

    private boolean hasSysPackage;
    private boolean sysPackage_ = false;
    public boolean getSysPackage() { return sysPackage_; }
    public boolean hasSysPackage() { return hasSysPackage; }
    /**
     * setSysPackage(false) still sends field 7, as two bytes: tag 56 and value 0.
     */
    public UpPacket setSysPackage(boolean value) {
      hasSysPackage = true;
      sysPackage_ = value;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasSessionId()) {
        output.writeString(1, getSessionId());
      }
      if (hasSeq()) {
        output.writeUInt32(2, getSeq());
      }
      if (hasServiceName()) {
        output.writeString(3, getServiceName());
      }
      if (hasMethodName()) {
        output.writeString(4, getMethodName());
      }
      if (hasAppId()) {
        output.writeUInt32(5, getAppId());
      }
      if (hasBizPackage()) {
        // Writes tag 50, then the nested message's size as a varint, then its bytes; a
        // BizUpPackage holding only packetType 1 takes 1 + 1 + 2 = 4 bytes here.
        output.writeMessage(6, getBizPackage());
      }
      if (hasSysPackage()) {
        output.writeBool(7, getSysPackage());
      }
    }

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
      // Example: a packet with seq 5 and methodName "RegChannel" sizes to 2 (tag plus one varint
      // byte) + 12 (tag, length 10, 10 chars) = 14.
      int size = 0;
      if (hasSessionId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getSessionId());
      }
      if (hasSeq()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(2, getSeq());
      }
      if (hasServiceName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getServiceName());
      }
      if (hasMethodName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getMethodName());
      }
      if (hasAppId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(5, getAppId());
      }
      if (hasBizPackage()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(6, getBizPackage());
      }
      if (hasSysPackage()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(7, getSysPackage());
      }
      // Storing the size here is what lets getCachedSize skip recomputing; nested messages are
      // sized through computeMessageSize.
      cachedSize = size;
      return size;
    }

    /**
     * Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is the
     * length-delimited sessionId, 16 = 2<<3|0 is the varint seq, 50 = 6<<3|2 is bizPackage and
     * 56 = 7<<3|0 is sysPackage. When a scalar field repeats, the last value read wins.
     */
    @Override
    public UpPacket mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // readTag returns 0 once the input is used up, which is how a complete packet returns.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags outside the known fields are skipped; a false return ends the parse with the
            // fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setSessionId(input.readString());
            break;
          }
          case 16: {
            setSeq(input.readUInt32());
            break;
          }
          case 26: {
            setServiceName(input.readString());
            break;
          }
          case 34: {
            setMethodName(input.readString());
            break;
          }
          case 40: {
            // An appId read from the wire raises hasAppId, so a resent packet keeps it and
            // BaseSession does not replace it.
            setAppId(input.readUInt32());
            break;
          }
          case 50: {
            // A fresh BizUpPackage is made each time, so a second field 6 replaces the first
            // rather than merging into it.
            com.baidu.im.frame.pb.ObjBizUpPackage.BizUpPackage value = new com.baidu.im.frame.pb.ObjBizUpPackage.BizUpPackage();
            input.readMessage(value);
            setBizPackage(value);
            break;
          }
          case 56: {
            setSysPackage(input.readBool());
            break;
          }
        }
      }
    }

    public static UpPacket parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // mergeFrom(byte[]) is declared on MessageMicro, hence the cast; malformed bytes raise
      // InvalidProtocolBufferMicroException, and no field has to be present.
      return (UpPacket) new UpPacket().mergeFrom(data);
    }
  }
}
