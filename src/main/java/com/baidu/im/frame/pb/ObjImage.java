/*
 * Describes an image as a protobuf-micro message with the string fields imageId, md5, url and
 * extInfo and the unsigned int fields size, width and height. Every field is optional on the wire
 * and pairs its value with a has-flag that setters raise and clear methods drop. writeTo,
 * getSerializedSize and mergeFrom all key off field numbers 1 to 7, so the three stay in step.
 * isInitialized holds the required-field rule, and cachedSize keeps the last computed byte count
 * for getCachedSize.
 */
package com.baidu.im.frame.pb;

public final class ObjImage {
  private ObjImage() {}
  public static final class Image extends
      com.google.protobuf.micro.MessageMicro {
    public static final int IMAGEID_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value, so an empty identifier set on purpose is still
     * written, while a cleared one is omitted.
     */
    private boolean hasImageId;
    private java.lang.String imageId_ = "";
    public java.lang.String getImageId() { return imageId_; }
    public boolean hasImageId() { return hasImageId; }
    public Image setImageId(java.lang.String value) {
      hasImageId = true;
      imageId_ = value;
      return this;
    }
    public Image clearImageId() {
      hasImageId = false;
      imageId_ = "";
      return this;
    }

    public static final int MD5_FIELD_NUMBER = 2;
    private boolean hasMd5;
    private java.lang.String md5_ = "";
    public java.lang.String getMd5() { return md5_; }
    public boolean hasMd5() { return hasMd5; }
    public Image setMd5(java.lang.String value) {
      hasMd5 = true;
      md5_ = value;
      return this;
    }
    public Image clearMd5() {
      hasMd5 = false;
      md5_ = "";
      return this;
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    private boolean hasSize;
    /**
     * Written as an unsigned 32-bit varint, so a negative int is treated as its unsigned bit
     * pattern and takes five bytes.
     */
    private int size_ = 0;
    public int getSize() { return size_; }
    public boolean hasSize() { return hasSize; }
    public Image setSize(int value) {
      hasSize = true;
      size_ = value;
      return this;
    }
    public Image clearSize() {
      hasSize = false;
      size_ = 0;
      return this;
    }

    public static final int WIDTH_FIELD_NUMBER = 4;
    private boolean hasWidth;
    private int width_ = 0;
    public int getWidth() { return width_; }
    public boolean hasWidth() { return hasWidth; }
    public Image setWidth(int value) {
      hasWidth = true;
      width_ = value;
      return this;
    }
    public Image clearWidth() {
      hasWidth = false;
      width_ = 0;
      return this;
    }

    public static final int HEIGHT_FIELD_NUMBER = 5;
    private boolean hasHeight;
    private int height_ = 0;
    public int getHeight() { return height_; }
    public boolean hasHeight() { return hasHeight; }
    public Image setHeight(int value) {
      hasHeight = true;
      height_ = value;
      return this;
    }
    public Image clearHeight() {
      hasHeight = false;
      height_ = 0;
      return this;
    }

    public static final int URL_FIELD_NUMBER = 6;
    private boolean hasUrl;
    private java.lang.String url_ = "";
    public java.lang.String getUrl() { return url_; }
    public boolean hasUrl() { return hasUrl; }
    public Image setUrl(java.lang.String value) {
      hasUrl = true;
      url_ = value;
      return this;
    }
    public Image clearUrl() {
      hasUrl = false;
      url_ = "";
      return this;
    }

    public static final int EXTINFO_FIELD_NUMBER = 7;
    private boolean hasExtInfo;
    private java.lang.String extInfo_ = "";
    public java.lang.String getExtInfo() { return extInfo_; }
    public boolean hasExtInfo() { return hasExtInfo; }
    public Image setExtInfo(java.lang.String value) {
      hasExtInfo = true;
      extInfo_ = value;
      return this;
    }
    public Image clearExtInfo() {
      hasExtInfo = false;
      extInfo_ = "";
      return this;
    }

    /**
     * Resets each of the seven fields and marks the size as not computed, so the next
     * getCachedSize call recomputes it.
     */
    public final Image clear() {
      clearImageId();
      clearMd5();
      clearSize();
      clearWidth();
      clearHeight();
      clearUrl();
      clearExtInfo();
      cachedSize = -1;
      return this;
    }

    /**
     * md5, size, width and height must be present; imageId, url and extInfo may be absent without
     * failing the check.
     */
    public final boolean isInitialized() {
      if (!hasMd5) return false;
      if (!hasSize) return false;
      if (!hasWidth) return false;
      if (!hasHeight) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Fields go out in ascending field-number order, and each is skipped unless its has-flag is
      // set, matching the sum in getSerializedSize.
      if (hasImageId()) {
        output.writeString(1, getImageId());
      }
      if (hasMd5()) {
        output.writeString(2, getMd5());
      }
      if (hasSize()) {
        output.writeUInt32(3, getSize());
      }
      if (hasWidth()) {
        output.writeUInt32(4, getWidth());
      }
      if (hasHeight()) {
        output.writeUInt32(5, getHeight());
      }
      if (hasUrl()) {
        output.writeString(6, getUrl());
      }
      if (hasExtInfo()) {
        output.writeString(7, getExtInfo());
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
      // Each term is tag plus payload; for example, imageId "abc" adds one tag byte, one length
      // byte and three UTF-8 bytes, 5 in total.
      int size = 0;
      if (hasImageId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getImageId());
      }
      if (hasMd5()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getMd5());
      }
      if (hasSize()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(3, getSize());
      }
      if (hasWidth()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(4, getWidth());
      }
      if (hasHeight()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(5, getHeight());
      }
      if (hasUrl()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getUrl());
      }
      if (hasExtInfo()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(7, getExtInfo());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Image mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads tags until the stream reports end with tag 0 or parseUnknownField returns false;
      // fields absent from the input keep any value already set.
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
          // Tag 10 is field 1 with wire type 2 (1 shifted left three, plus 2); the cases continue
          // to 58 for field 7 length-delimited, while fields 3 to 5 use varint tags 24, 32 and 40.
          case 10: {
            setImageId(input.readString());
            break;
          }
          // A field that occurs twice leaves the later value, since each occurrence just calls the
          // setter again.
          case 18: {
            setMd5(input.readString());
            break;
          }
          case 24: {
            setSize(input.readUInt32());
            break;
          }
          case 32: {
            setWidth(input.readUInt32());
            break;
          }
          case 40: {
            setHeight(input.readUInt32());
            break;
          }
          case 50: {
            setUrl(input.readString());
            break;
          }
          case 58: {
            setExtInfo(input.readString());
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array through the base class mergeFrom, whose declared return type needs
     * the cast; the required fields are not checked here.
     */
    public static Image parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (Image) new Image().mergeFrom(data);
    }

    public static Image parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new Image().mergeFrom(input);
    }
  }
}
