/*
 * Holds one protobuf-micro message, Data, made of a required string id, required raw bytes and an
 * optional string, each kept beside a has-flag. Setters raise the flag, and the clear methods drop
 * it and restore the default. writeTo and getSerializedSize both handle only flagged fields, in
 * the same field order, so the computed size matches the bytes written. mergeFrom reads tags until
 * the stream ends and hands each known one to its setter, and parseFrom runs it on a fresh
 * instance.
 */
package com.baidu.im.frame.pb;

public final class ObjData {
  private ObjData() {}
  public static final class Data extends
      com.google.protobuf.micro.MessageMicro {

    /**
     * Checks only the two required has-flags, so any value passed to setDataId or setContent
     * counts as present; extInfo never affects the result.
     */
    public final boolean isInitialized() {
      if (!hasDataId) return false;
      // 必填
      if (!hasContent) return false;
      return true;
    }

    // required string dataId = 1;
    public static final int DATAID_FIELD_NUMBER = 1;
    private boolean hasDataId;
    private java.lang.String dataId_ = "";
    public boolean hasDataId() { return hasDataId; }
    public java.lang.String getDataId() { return dataId_; }
    public Data setDataId(java.lang.String value) {
      hasDataId = true;
      dataId_ = value;
      return this;
    }
    public Data clearDataId() {
      hasDataId = false;
      dataId_ = "";
      return this;
    }

    // required bytes content = 2;
    public static final int CONTENT_FIELD_NUMBER = 2;
    private boolean hasContent;
    private com.google.protobuf.micro.ByteStringMicro content_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    // 必填
    public boolean hasContent() { return hasContent; }
    // 必填
    public com.google.protobuf.micro.ByteStringMicro getContent() { return content_; }
    // 必填
    public Data setContent(com.google.protobuf.micro.ByteStringMicro value) {
      hasContent = true;
      content_ = value;
      return this;
    }
    // 必填
    public Data clearContent() {
      hasContent = false;
      content_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
      return this;
    }

    // optional string extInfo = 3;
    public static final int EXTINFO_FIELD_NUMBER = 3;
    private boolean hasExtInfo;
    private java.lang.String extInfo_ = "";
    public boolean hasExtInfo() { return hasExtInfo; }
    public java.lang.String getExtInfo() { return extInfo_; }
    public Data setExtInfo(java.lang.String value) {
      hasExtInfo = true;
      extInfo_ = value;
      return this;
    }
    public Data clearExtInfo() {
      hasExtInfo = false;
      extInfo_ = "";
      return this;
    }


    /**
     * Besides the three fields, also resets the cached size, which the per-field clear methods
     * leave untouched.
     */
    public final Data clear() {
      clearDataId();
      clearContent();
      clearExtInfo();
      cachedSize = -1;
      return this;
    }

    /**
     * Stores the last result of getSerializedSize, with -1 meaning not yet computed; setters do
     * not reset it, so after a change only a fresh getSerializedSize call gives a current size.
     */
    private int cachedSize = -1;

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {

      if (hasDataId()) {
        output.writeString(1, getDataId());
      }

      if (hasContent()) {
        output.writeBytes(2, getContent());
      }

      if (hasExtInfo()) {
        output.writeString(3, getExtInfo());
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
      // A string field costs a tag byte, a length varint and its UTF-8 bytes; for example dataId
      // "abc" adds 1 + 1 + 3 = 5.
      int size = 0;
      if (hasDataId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(1, getDataId());
      }
      if (hasContent()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBytesSize(2, getContent());
      }
      if (hasExtInfo()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getExtInfo());
      }

      cachedSize = size;
      return size;
    }

    @Override
    public Data mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Each tag is the field number times eight plus wire type 2 for length-delimited data,
      // giving 10, 18 and 26 for fields 1 to 3. A repeated tag overwrites the earlier value, and
      // fields absent from the input keep what this instance already held.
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
            setDataId(input.readString());
            break;
          }
          case 18: {
            setContent(input.readBytes());
            break;
          }
          case 26: {
            setExtInfo(input.readString());
            break;
          }
        }
      }
    }



    public static Data parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return ((Data)(new Data().mergeFrom(data)));
    }

    public static Data parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Returns without calling isInitialized, so the result may lack required fields.
      return new Data().mergeFrom(input);
    }

  }


}
