/*
 * Defines DeviceTypeInfo, a protobuf-micro message whose only required field is a signed platform
 * code with default 1, followed by seven optional strings numbered 2 to 8. Every field has a
 * has-flag that its setter raises and its clear method drops. writeTo and getSerializedSize visit
 * the fields in the same numeric order and skip unflagged ones, so the reported size matches the
 * written bytes. mergeFrom maps each incoming tag to a setter until the stream ends, and parseFrom
 * runs it on a new object.
 */
package com.baidu.im.frame.pb;

public final class ObjDeviceTypeInfo {
  private ObjDeviceTypeInfo() {}
  public static final class DeviceTypeInfo extends
      com.google.protobuf.micro.MessageMicro {

    /**
     * Passes once setPlatform has been called with any value, even the default 1; the seven string
     * fields never affect the result.
     */
    public final boolean isInitialized() {
      // 哪个操作系统,必填
      if (!hasPlatform) return false;
      return true;
    }

    // required int32 platform = 1 [default = 1];
    public static final int PLATFORM_FIELD_NUMBER = 1;
    private boolean hasPlatform;
    /**
     * Reads as 1 when unset, but hasPlatform is false then, so the value is neither written nor
     * counted in the size.
     */
    private int platform_ = 1;
    // 哪个操作系统,必填
    public boolean hasPlatform() { return hasPlatform; }
    // 哪个操作系统,必填
    public int getPlatform() { return platform_; }
    // 哪个操作系统,必填
    public DeviceTypeInfo setPlatform(int value) {
      hasPlatform = true;
      platform_ = value;
      return this;
    }
    // 哪个操作系统,必填
    public DeviceTypeInfo clearPlatform() {
      // Restores 1 rather than 0, so getPlatform keeps returning the declared default after a
      // clear.
      hasPlatform = false;
      platform_ = 1;
      return this;
    }

    // optional string model = 2;
    public static final int MODEL_FIELD_NUMBER = 2;
    private boolean hasModel;
    /**
     * Setters here and below store the value without any check; a null passed in still raises the
     * flag.
     */
    private java.lang.String model_ = "";
    public boolean hasModel() { return hasModel; }
    public java.lang.String getModel() { return model_; }
    public DeviceTypeInfo setModel(java.lang.String value) {
      hasModel = true;
      model_ = value;
      return this;
    }
    public DeviceTypeInfo clearModel() {
      hasModel = false;
      model_ = "";
      return this;
    }

    // optional string os = 3;
    public static final int OS_FIELD_NUMBER = 3;
    private boolean hasOs;
    private java.lang.String os_ = "";
    public boolean hasOs() { return hasOs; }
    public java.lang.String getOs() { return os_; }
    public DeviceTypeInfo setOs(java.lang.String value) {
      hasOs = true;
      os_ = value;
      return this;
    }
    public DeviceTypeInfo clearOs() {
      hasOs = false;
      os_ = "";
      return this;
    }

    // optional string network = 4;
    public static final int NETWORK_FIELD_NUMBER = 4;
    private boolean hasNetwork;
    private java.lang.String network_ = "";
    public boolean hasNetwork() { return hasNetwork; }
    public java.lang.String getNetwork() { return network_; }
    public DeviceTypeInfo setNetwork(java.lang.String value) {
      hasNetwork = true;
      network_ = value;
      return this;
    }
    public DeviceTypeInfo clearNetwork() {
      hasNetwork = false;
      network_ = "";
      return this;
    }

    // optional string sdDouble = 5;
    public static final int SDDOUBLE_FIELD_NUMBER = 5;
    private boolean hasSdDouble;
    private java.lang.String sdDouble_ = "";
    public boolean hasSdDouble() { return hasSdDouble; }
    public java.lang.String getSdDouble() { return sdDouble_; }
    public DeviceTypeInfo setSdDouble(java.lang.String value) {
      hasSdDouble = true;
      sdDouble_ = value;
      return this;
    }
    public DeviceTypeInfo clearSdDouble() {
      hasSdDouble = false;
      sdDouble_ = "";
      return this;
    }

    // optional string display = 6;
    public static final int DISPLAY_FIELD_NUMBER = 6;
    private boolean hasDisplay;
    private java.lang.String display_ = "";
    public boolean hasDisplay() { return hasDisplay; }
    public java.lang.String getDisplay() { return display_; }
    public DeviceTypeInfo setDisplay(java.lang.String value) {
      hasDisplay = true;
      display_ = value;
      return this;
    }
    public DeviceTypeInfo clearDisplay() {
      hasDisplay = false;
      display_ = "";
      return this;
    }

    // optional string manu = 7;
    public static final int MANU_FIELD_NUMBER = 7;
    private boolean hasManu;
    private java.lang.String manu_ = "";
    public boolean hasManu() { return hasManu; }
    public java.lang.String getManu() { return manu_; }
    public DeviceTypeInfo setManu(java.lang.String value) {
      hasManu = true;
      manu_ = value;
      return this;
    }
    public DeviceTypeInfo clearManu() {
      hasManu = false;
      manu_ = "";
      return this;
    }

    // optional string screenSize = 8;
    public static final int SCREENSIZE_FIELD_NUMBER = 8;
    private boolean hasScreenSize;
    private java.lang.String screenSize_ = "";
    public boolean hasScreenSize() { return hasScreenSize; }
    public java.lang.String getScreenSize() { return screenSize_; }
    public DeviceTypeInfo setScreenSize(java.lang.String value) {
      hasScreenSize = true;
      screenSize_ = value;
      return this;
    }
    public DeviceTypeInfo clearScreenSize() {
      hasScreenSize = false;
      screenSize_ = "";
      return this;
    }


    /**
     * Resets all eight fields and the cached size, which leaves a message that isInitialized
     * rejects until setPlatform is called again.
     */
    public final DeviceTypeInfo clear() {
      clearPlatform();
      clearModel();
      clearOs();
      clearNetwork();
      clearSdDouble();
      clearDisplay();
      clearManu();
      clearScreenSize();
      cachedSize = -1;
      return this;
    }

    /**
     * -1 marks an unknown size; only getSerializedSize and clear write it, so it can lag behind
     * later setter calls.
     */
    private int cachedSize = -1;

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {

      // Platform goes first as field 1 with wire type 0, which matches tag 8 on the read side in
      // mergeFrom.
      if (hasPlatform()) {
        output.writeInt32(1, getPlatform());
      }

      if (hasModel()) {
        output.writeString(2, getModel());
      }

      if (hasOs()) {
        output.writeString(3, getOs());
      }

      if (hasNetwork()) {
        output.writeString(4, getNetwork());
      }

      if (hasSdDouble()) {
        output.writeString(5, getSdDouble());
      }

      if (hasDisplay()) {
        output.writeString(6, getDisplay());
      }

      if (hasManu()) {
        output.writeString(7, getManu());
      }

      if (hasScreenSize()) {
        output.writeString(8, getScreenSize());
      }

    }


    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Compute the size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Example: platform 1 adds 2 bytes (tag plus one varint byte) and model "X1" adds 1 + 1 + 2
      // = 4, for a total of 6 for those fields; a negative platform would add 11 instead of 2.
      int size = 0;
      if (hasPlatform()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getPlatform());
      }
      if (hasModel()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getModel());
      }
      if (hasOs()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getOs());
      }
      if (hasNetwork()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getNetwork());
      }
      if (hasSdDouble()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(5, getSdDouble());
      }
      if (hasDisplay()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getDisplay());
      }
      if (hasManu()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(7, getManu());
      }
      if (hasScreenSize()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(8, getScreenSize());
      }

      cachedSize = size;
      return size;
    }

    @Override
    public DeviceTypeInfo mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Field 1 is a varint with tag 8, and string fields 2 to 8 use wire type 2, giving tags 18
      // through 66 in steps of eight. An unknown tag goes to parseUnknownField, and a false return
      // stops parsing early with this instance as read so far. Later copies of a field replace
      // earlier ones.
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
            setPlatform(input.readInt32());
            break;
          }
          case 18: {
            setModel(input.readString());
            break;
          }
          case 26: {
            setOs(input.readString());
            break;
          }
          case 34: {
            setNetwork(input.readString());
            break;
          }
          case 42: {
            setSdDouble(input.readString());
            break;
          }
          case 50: {
            setDisplay(input.readString());
            break;
          }
          case 58: {
            setManu(input.readString());
            break;
          }
          case 66: {
            setScreenSize(input.readString());
            break;
          }
        }
      }
    }



    public static DeviceTypeInfo parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is not defined in this class and comes from MessageMicro, so its
      // result is cast to DeviceTypeInfo.
      return ((DeviceTypeInfo)(new DeviceTypeInfo().mergeFrom(data)));
    }

    public static DeviceTypeInfo parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // No isInitialized check happens here, so a parsed object may lack the platform field.
      return new DeviceTypeInfo().mergeFrom(input);
    }

  }


}
