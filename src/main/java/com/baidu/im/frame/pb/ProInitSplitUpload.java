/*
 * Defines two protobuf-micro messages for starting a split upload: a request holding a file name,
 * size, digest string and type, and a response holding a file id, upload URL, upload id and an
 * exist flag. Every field pairs a value with a has-flag. Setters raise the flag, clear methods
 * drop it and restore the default, and writeTo and getSerializedSize emit only flagged fields.
 * mergeFrom loops over tags and routes known ones to the setters, so parsed fields are marked
 * present. Only clear and getSerializedSize write cachedSize, so getCachedSize reports the size as
 * of the last computation.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class ProInitSplitUpload {

  /**
   * Not instantiable; the class only groups the nested message types.
   */
  private ProInitSplitUpload() {}
  public static final class InitSplitUploadReq extends
      MessageMicro {
    /**
     * Field number 1 with the length-delimited wire type gives tag (1 << 3) | 2 = 10, the value
     * matched in mergeFrom.
     */
    public static final int FILENAME_FIELD_NUMBER = 1;
    private boolean hasFileName;
    private java.lang.String fileName_ = "";
    public boolean hasFileName() {
      return hasFileName;
    }
    public java.lang.String getFileName() {
      return fileName_;
    }
    /**
     * Sets the has-flag even for an empty string, so an explicitly set "" is still written and
     * still counts for isInitialized.
     */
    public InitSplitUploadReq setFileName(java.lang.String value) {
      hasFileName = true;
      fileName_ = value;
      return this;
    }
    public InitSplitUploadReq clearFileName() {
      hasFileName = false;
      fileName_ = "";
      return this;
    }
    
    public static final int FILESIZE_FIELD_NUMBER = 2;
    private boolean hasFileSize;
    private int fileSize_ = 0;
    public boolean hasFileSize() {
      return hasFileSize;
    }
    public int getFileSize() {
      return fileSize_;
    }
    public InitSplitUploadReq setFileSize(int value) {
      hasFileSize = true;
      fileSize_ = value;
      return this;
    }
    public InitSplitUploadReq clearFileSize() {
      hasFileSize = false;
      fileSize_ = 0;
      return this;
    }
    
    public static final int MD5_FIELD_NUMBER = 3;
    private boolean hasMd5;
    private java.lang.String md5_ = "";
    public boolean hasMd5() {
      return hasMd5;
    }
    public java.lang.String getMd5() {
      return md5_;
    }
    public InitSplitUploadReq setMd5(java.lang.String value) {
      hasMd5 = true;
      md5_ = value;
      return this;
    }
    public InitSplitUploadReq clearMd5() {
      hasMd5 = false;
      md5_ = "";
      return this;
    }
    
    public static final int FILETYPE_FIELD_NUMBER = 4;
    private boolean hasFileType;
    /**
     * Default is 1, not 0: getFileType returns 1 while unset or after clearFileType, but
     * hasFileType stays false, so writeTo omits it.
     */
    private int fileType_ = 1;
    public boolean hasFileType() {
      return hasFileType;
    }
    public int getFileType() {
      return fileType_;
    }
    public InitSplitUploadReq setFileType(int value) {
      hasFileType = true;
      fileType_ = value;
      return this;
    }
    public InitSplitUploadReq clearFileType() {
      hasFileType = false;
      fileType_ = 1;
      return this;
    }
    
    /**
     * Resets all four fields and marks the cached size as unknown with -1, so the next
     * getCachedSize recomputes it.
     */
    public final InitSplitUploadReq clear() {
      clearFileName();
      clearFileSize();
      clearMd5();
      clearFileType();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Checks presence only, not content: all four has-flags must be set, whatever their values.
     */
    public final boolean isInitialized() {
      if (!hasFileName) return false;
      if (!hasFileSize) return false;
      if (!hasMd5) return false;
      if (!hasFileType) return false;
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasFileName()) {
        output.writeString(1, getFileName());
      }
      // Field 2 uses unsigned varint encoding while field 4 uses signed int32, so a negative
      // fileSize is written as its 32-bit pattern in 5 bytes, whereas a negative fileType would
      // take 10 bytes.
      if (hasFileSize()) {
        output.writeUInt32(2, getFileSize());
      }
      if (hasMd5()) {
        output.writeString(3, getMd5());
      }
      if (hasFileType()) {
        output.writeInt32(4, getFileType());
      }
    }
    
    /**
     * -1 marks the size as not yet computed; any non-negative value is the last result of
     * getSerializedSize.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * Sums the tag, length and payload bytes of each present field. Example: fileName "a.txt"
     * gives 1 tag + 1 length + 5 bytes = 7, and fileSize 300 gives 1 tag + 2 varint bytes = 3, so
     * a message with only these two is 10 bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasFileName()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getFileName());
      }
      if (hasFileSize()) {
        size += CodedOutputStreamMicro
          .computeUInt32Size(2, getFileSize());
      }
      if (hasMd5()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getMd5());
      }
      if (hasFileType()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getFileType());
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField declines an unrecognised
     * tag. A field seen twice keeps the later value because each case calls the setter, and fields
     * absent from the input keep whatever this instance already held.
     */
    public InitSplitUploadReq mergeFrom(CodedInputStreamMicro input)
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
            setFileName(input.readString());
            break;
          }
          // Tag 16 is field 2 with varint wire type, 26 is field 3 length-delimited, and 32 is
          // field 4 varint.
          case 16: {
            setFileSize(input.readUInt32());
            break;
          }
          case 26: {
            setMd5(input.readString());
            break;
          }
          case 32: {
            setFileType(input.readInt32());
            break;
          }
        }
      }
    }
    
    /**
     * Delegates to the inherited byte-array mergeFrom, whose declared return type is the base
     * class, hence the cast; starting from a fresh instance means no earlier state is merged in.
     */
    public static InitSplitUploadReq parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (InitSplitUploadReq) new InitSplitUploadReq().mergeFrom(data);
    }
    public static InitSplitUploadReq parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new InitSplitUploadReq().mergeFrom(input);
    }
    
  }
  
  /**
   * Response counterpart of the request above, with the same has-flag, caching and parsing scheme;
   * isInitialized requires all four of its fields.
   */
  public static final class InitSplitUploadRsp extends
      MessageMicro {
    public static final int FILEID_FIELD_NUMBER = 1;
    private boolean hasFileId;
    private java.lang.String fileId_ = "";
    public boolean hasFileId() {
      return hasFileId;
    }
    public java.lang.String getFileId() {
      return fileId_;
    }
    public InitSplitUploadRsp setFileId(java.lang.String value) {
      hasFileId = true;
      fileId_ = value;
      return this;
    }
    public InitSplitUploadRsp clearFileId() {
      hasFileId = false;
      fileId_ = "";
      return this;
    }
    
    public static final int UPLOADURL_FIELD_NUMBER = 2;
    private boolean hasUploadUrl;
    private java.lang.String uploadUrl_ = "";
    public boolean hasUploadUrl() {
      return hasUploadUrl;
    }
    public java.lang.String getUploadUrl() {
      return uploadUrl_;
    }
    public InitSplitUploadRsp setUploadUrl(java.lang.String value) {
      hasUploadUrl = true;
      uploadUrl_ = value;
      return this;
    }
    public InitSplitUploadRsp clearUploadUrl() {
      hasUploadUrl = false;
      uploadUrl_ = "";
      return this;
    }
    
    public static final int UPLOADID_FIELD_NUMBER = 3;
    private boolean hasUploadId;
    private java.lang.String uploadId_ = "";
    public boolean hasUploadId() {
      return hasUploadId;
    }
    public java.lang.String getUploadId() {
      return uploadId_;
    }
    public InitSplitUploadRsp setUploadId(java.lang.String value) {
      hasUploadId = true;
      uploadId_ = value;
      return this;
    }
    public InitSplitUploadRsp clearUploadId() {
      hasUploadId = false;
      uploadId_ = "";
      return this;
    }
    
    public static final int EXIST_FIELD_NUMBER = 4;
    private boolean hasExist;
    /**
     * Bool field 4 is written as a single varint byte after tag 32, so when set it always adds 2
     * bytes to the serialized size.
     */
    private boolean exist_ = false;
    public boolean hasExist() {
      return hasExist;
    }
    public boolean getExist() {
      return exist_;
    }
    public InitSplitUploadRsp setExist(boolean value) {
      hasExist = true;
      exist_ = value;
      return this;
    }
    public InitSplitUploadRsp clearExist() {
      hasExist = false;
      exist_ = false;
      return this;
    }
    
    public final InitSplitUploadRsp clear() {
      clearFileId();
      clearUploadUrl();
      clearUploadId();
      clearExist();
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      if (!hasFileId) return false;
      if (!hasUploadUrl) return false;
      if (!hasUploadId) return false;
      if (!hasExist) return false;
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasFileId()) {
        output.writeString(1, getFileId());
      }
      if (hasUploadUrl()) {
        output.writeString(2, getUploadUrl());
      }
      if (hasUploadId()) {
        output.writeString(3, getUploadId());
      }
      if (hasExist()) {
        output.writeBool(4, getExist());
      }
    }
    
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * Example: with all four fields set but each string empty, every string costs 1 tag + 1 zero
     * length = 2 bytes and the bool costs 2 bytes, giving 8.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasFileId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getFileId());
      }
      if (hasUploadUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getUploadUrl());
      }
      if (hasUploadId()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getUploadId());
      }
      if (hasExist()) {
        size += CodedOutputStreamMicro.computeBoolSize(4, getExist());
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Tags 10, 18 and 26 are fields 1 to 3 as length-delimited strings, and 32 is field 4 as a
     * varint bool; other tags go to parseUnknownField.
     */
    public InitSplitUploadRsp mergeFrom(CodedInputStreamMicro input)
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
            setFileId(input.readString());
            break;
          }
          case 18: {
            setUploadUrl(input.readString());
            break;
          }
          case 26: {
            setUploadId(input.readString());
            break;
          }
          case 32: {
            setExist(input.readBool());
            break;
          }
        }
      }
    }
    
    public static InitSplitUploadRsp parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (InitSplitUploadRsp) new InitSplitUploadRsp().mergeFrom(data);
    }
    public static InitSplitUploadRsp parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new InitSplitUploadRsp().mergeFrom(input);
    }
    
  }
  
}
