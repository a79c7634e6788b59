/*
 * Defines the DeviceInfo protobuf-micro message: a required device token, a required unsigned type
 * id and a required signed platform code, plus optional name, imei, sdCard and regTime fields.
 * Each field keeps a has-flag beside its value. writeTo writes only flagged fields, and
 * getSerializedSize counts only those, both walking fields 1 to 7 in the same order. mergeFrom
 * decodes tags back through the setters until the stream ends, and the static parseFrom methods
 * run it on a new instance. isInitialized is a separate check that the three required flags are
 * set.
 */
package com.baidu.im.frame.pb;

public final class ObjDeviceInfo {
  private ObjDeviceInfo() {}
  public static final class DeviceInfo extends
      com.google.protobuf.micro.MessageMicro {

    /**
     * Looks only at the flags, so a platform left at its default of 1 without a setPlatform call
     * fails, while setPlatform(1) passes.
     */
    public final boolean isInitialized() {
      // 必填
      if (!hasDeviceToken) return false;
      // 必填
      if (!hasDeviceTypeId) return false;
      // 操作系统,必填
      if (!hasPlatform) return false;
      return true;
    }

    // required string deviceToken = 1;
    public static final int DEVICETOKEN_FIELD_NUMBER = 1;
    private boolean hasDeviceToken;
    private java.lang.String deviceToken_ = "";
    // 必填
    public boolean hasDeviceToken() { return hasDeviceToken; }
    // 必填
    public java.lang.String getDeviceToken() { return deviceToken_; }
    // 必填
    public DeviceInfo setDeviceToken(java.lang.String value) {
      hasDeviceToken = true;
      deviceToken_ = value;
      return this;
    }
    // 必填
    public DeviceInfo clearDeviceToken() {
      hasDeviceToken = false;
      deviceToken_ = "";
      return this;
    }

    // required uint32 deviceTypeId = 2;
    public static final int DEVICETYPEID_FIELD_NUMBER = 2;
    private boolean hasDeviceTypeId;
    /**
     * Held as a Java int but encoded as uint32, so a negative value is written as its unsigned
     * 32-bit form and takes five varint bytes.
     */
    private int deviceTypeId_ = 0;
    // 必填
    public boolean hasDeviceTypeId() { return hasDeviceTypeId; }
    // 必填
    public int getDeviceTypeId() { return deviceTypeId_; }
    // 必填
    public DeviceInfo setDeviceTypeId(int value) {
      hasDeviceTypeId = true;
      deviceTypeId_ = value;
      return this;
    }
    // 必填
    public DeviceInfo clearDeviceTypeId() {
      hasDeviceTypeId = false;
      deviceTypeId_ = 0;
      return this;
    }

    // optional string deviceName = 3;
    public static final int DEVICENAME_FIELD_NUMBER = 3;
    private boolean hasDeviceName;
    private java.lang.String deviceName_ = "";
    public boolean hasDeviceName() { return hasDeviceName; }
    public java.lang.String getDeviceName() { return deviceName_; }
    public DeviceInfo setDeviceName(java.lang.String value) {
      hasDeviceName = true;
      deviceName_ = value;
      return this;
    }
    public DeviceInfo clearDeviceName() {
      hasDeviceName = false;
      deviceName_ = "";
      return this;
    }

    // optional string imei = 4;
    public static final int IMEI_FIELD_NUMBER = 4;
    private boolean hasImei;
    private java.lang.String imei_ = "";
    public boolean hasImei() { return hasImei; }
    public java.lang.String getImei() { return imei_; }
    public DeviceInfo setImei(java.lang.String value) {
      hasImei = true;
      imei_ = value;
      return this;
    }
    public DeviceInfo clearImei() {
      hasImei = false;
      imei_ = "";
      return this;
    }

    // optional string sdCard = 5;
    public static final int SDCARD_FIELD_NUMBER = 5;
    private boolean hasSdCard;
    private java.lang.String sdCard_ = "";
    public boolean hasSdCard() { return hasSdCard; }
    public java.lang.String getSdCard() { return sdCard_; }
    public DeviceInfo setSdCard(java.lang.String value) {
      hasSdCard = true;
      sdCard_ = value;
      return this;
    }
    public DeviceInfo clearSdCard() {
      hasSdCard = false;
      sdCard_ = "";
      return this;
    }

    // required int32 platform = 6 [default = 1];
    public static final int PLATFORM_FIELD_NUMBER = 6;
    private boolean hasPlatform;
    /**
     * The default 1 is what getPlatform returns before any set or after clearPlatform, but
     * hasPlatform stays false then, so writeTo omits the field.
     */
    private int platform_ = 1;
    // 操作系统,必填
    public boolean hasPlatform() { return hasPlatform; }
    // 操作系统,必填
    public int getPlatform() { return platform_; }
    // 操作系统,必填
    public DeviceInfo setPlatform(int value) {
      hasPlatform = true;
      platform_ = value;
      return this;
    }
    // 操作系统,必填
    public DeviceInfo clearPlatform() {
      hasPlatform = false;
      platform_ = 1;
      return this;
    }

    // optional uint32 regTime = 7;
    public static final int REGTIME_FIELD_NUMBER = 7;
    private boolean hasRegTime;
    private int regTime_ = 0;
    public boolean hasRegTime() { return hasRegTime; }
    public int getRegTime() { return regTime_; }
    public DeviceInfo setRegTime(int value) {
      hasRegTime = true;
      regTime_ = value;
      return this;
    }
    public DeviceInfo clearRegTime() {
      hasRegTime = false;
      regTime_ = 0;
      return this;
    }


    /**
     * Unlike the per-field clear methods, this also resets the cached size to -1 so the next
     * getCachedSize recomputes it.
     */
    public final DeviceInfo clear() {
      clearDeviceToken();
      clearDeviceTypeId();
      clearDeviceName();
      clearImei();
      clearSdCard();
      clearPlatform();
      clearRegTime();
      cachedSize = -1;
      return this;
    }

    /**
     * Only getSerializedSize and clear write this, with -1 meaning unknown; setters leave it as
     * is, so after changing a field call getSerializedSize rather than getCachedSize.
     */
    private int cachedSize = -1;

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {

      if (hasDeviceToken()) {
        output.writeString(1, getDeviceToken());
      }

      if (hasDeviceTypeId()) {
        output.writeUInt32(2, getDeviceTypeId());
      }

      if (hasDeviceName()) {
        output.writeString(3, getDeviceName());
      }

      if (hasImei()) {
        output.writeString(4, getImei());
      }

      if (hasSdCard()) {
        output.writeString(5, getSdCard());
      }

      if (hasPlatform()) {
        output.writeInt32(6, getPlatform());
      }

      if (hasRegTime()) {
        output.writeUInt32(7, getRegTime());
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
      // Example: token "ab" adds 1 + 1 + 2 = 4, and deviceTypeId 300 adds 1 tag byte plus 2 varint
      // bytes = 3, giving 7 for those two fields.
      int size = 0;
      if (hasDeviceToken()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getDeviceToken());
      }
      if (hasDeviceTypeId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(2, getDeviceTypeId());
      }
      if (hasDeviceName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getDeviceName());
      }
      if (hasImei()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getImei());
      }
      if (hasSdCard()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(5, getSdCard());
      }
      // int32 encoding sign-extends negatives, so a negative platform costs 1 tag byte plus 10
      // varint bytes, against 2 bytes in total for platform 1.
      if (hasPlatform()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(6, getPlatform());
      }
      if (hasRegTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(7, getRegTime());
      }

      cachedSize = size;
      return size;
    }

    @Override
    public DeviceInfo mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Tags are the field number times eight plus the wire type: strings use type 2 (10, 26, 34,
      // 42) and integers use type 0 (16, 48, 56). Unlisted tags go to parseUnknownField, and a
      // false result from it ends parsing with the fields read so far. A repeated tag overwrites
      // the earlier value.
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
            setDeviceToken(input.readString());
            break;
          }
          case 16: {
            setDeviceTypeId(input.readUInt32());
            break;
          }
          case 26: {
            setDeviceName(input.readString());
            break;
          }
          case 34: {
            setImei(input.readString());
            break;
          }
          case 42: {
            setSdCard(input.readString());
            break;
          }
          case 48: {
            setPlatform(input.readInt32());
            break;
          }
          case 56: {
            setRegTime(input.readUInt32());
            break;
          }
        }
      }
    }



    public static DeviceInfo parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is not defined here and comes from MessageMicro, hence the cast
      // back to DeviceInfo.
      return ((DeviceInfo)(new DeviceInfo().mergeFrom(data)));
    }

    public static DeviceInfo parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Does not call isInitialized; callers that need the three required fields must check it
      // themselves.
      return new DeviceInfo().mergeFrom(input);
    }

  }


}
