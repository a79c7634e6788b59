/*
 * Defines four hand-written protobuf-micro message types (PubKeyInfo, ChannelInfo, S1Data, S2Data)
 * plus integer codes for symmetric-cipher and compression methods. Each message keeps its fields
 * with separate presence flags. writeTo and getSerializedSize emit only the flagged fields, in
 * field-number order, and getSerializedSize stores its result in a per-instance size cache.
 * mergeFrom reads tags in a loop and dispatches on the exact tag value until the input ends.
 * ChannelInfo embeds a PubKeyInfo, so its size, write, parse and isInitialized steps each delegate
 * to the nested message.
 */
package com.baidu.im.frame.pb;

/**
 * Serves only as a holder: the private constructor below blocks instances, so callers use the
 * constants and nested message classes directly.
 */
public final class ProAccProtocol {

    /**
     * Plain int codes with no enum type behind them; nothing in this class checks message fields
     * against them.
     */
    public static final int SYM_METHOD_NONE = 0;
    public static final int SYM_METHOD_AES = 1;
    public static final int SYM_METHOD_DES = 2;
    
    public static final int COMPRESS_METHOD_NONE = 0;
    public static final int COMPRESS_METHOD_ZIP = 1;
    
  private ProAccProtocol() {  }

    public static final class PubKeyInfo extends com.google.protobuf.micro.MessageMicro {

    // required int32 nUindex = 1;
    public static final int NUINDEX_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value, so an explicit setNUindex(0) is still written and
     * still satisfies isInitialized, while the default 0 alone is not.
     */
    private boolean hasNUindex;
    private int nUindex_ = 0;
    public boolean hasNUindex() { return hasNUindex; }
    public int getNUindex() { return nUindex_; }
    /**
     * Returns this, so setters can be chained.
     */
    public PubKeyInfo setNUindex(int value) {
      hasNUindex = true;
      nUindex_ = value;
      return this;
    }
    /**
     * Clearing drops the flag as well as the value, which removes the field from output and makes
     * isInitialized false again.
     */
    public PubKeyInfo clearNUindex() {
      hasNUindex = false;
      nUindex_ = 0;
      return this;
    }

    // required bytes clientPubKey = 2;
    public static final int CLIENTPUBKEY_FIELD_NUMBER = 2;
    private boolean hasClientPubKey;
    /**
     * Starts as the shared EMPTY instance rather than null, so getClientPubKey never returns null
     * unless null is passed to the setter.
     */
    private com.google.protobuf.micro.ByteStringMicro clientPubKey_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    public boolean hasClientPubKey() { return hasClientPubKey; }
    public com.google.protobuf.micro.ByteStringMicro getClientPubKey() { return clientPubKey_; }
    public PubKeyInfo setClientPubKey(com.google.protobuf.micro.ByteStringMicro value) {
      hasClientPubKey = true;
      clientPubKey_ = value;
      return this;
    }
    public PubKeyInfo clearClientPubKey() {
      hasClientPubKey = false;
      clientPubKey_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
      return this;
    }

    /**
     * Resetting cachedSize to -1 makes the next getCachedSize recompute rather than report the
     * size of the old contents.
     */
    public final PubKeyInfo clear() {
      clearNUindex();
      clearClientPubKey();
      cachedSize = -1;
      return this;
    }

    /**
     * Both fields are required, so a message with either flag unset fails here even though writeTo
     * would still emit the other.
     */
    public final boolean isInitialized() {
      if (!hasNUindex) return false;
      if (!hasClientPubKey) return false;
      return true;
    }

    /**
     * Does not call isInitialized; unset required fields are simply left out of the output.
     */
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
      if (hasNUindex()) {
        output.writeInt32(1, getNUindex());
      }
      if (hasClientPubKey()) {
        output.writeBytes(2, getClientPubKey());
      }
    }

    /**
     * -1 means not yet computed. Only getSerializedSize and clear change it, and the setters leave
     * it alone, so after any change call getSerializedSize to refresh it.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // Computes on demand the first time and afterwards returns the stored figure, even if fields
      // changed since.
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Each field costs a one-byte tag plus its payload: nUindex 5 takes 1+1=2 bytes and a 3-byte
      // key takes 1 tag+1 length+3=5, giving 7. A negative int32 is encoded as a 10-byte varint,
      // so it costs 11.
      int size = 0;
      if (hasNUindex()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getNUindex());
      }
      if (hasClientPubKey()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBytesSize(2, getClientPubKey());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PubKeyInfo mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      // Loops until the end of input or until the base class refuses a tag; a field seen twice
      // keeps its last value.
      while (true) {
        // A tag packs the field number and wire type as (number << 3) | type.
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means no more input, which ends the message normally.
          case 0:
            return this;
          default: {
            // Unmatched tags go to the base class; a false result stops parsing and returns what
            // has been read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 = field 1 with wire type 0 (varint).
          case 8: {
            setNUindex(input.readInt32());
            break;
          }
          // 18 = field 2 with wire type 2 (length-delimited bytes).
          case 18: {
            setClientPubKey(input.readBytes());
            break;
          }
        }
      }
    }

    /**
     * The cast is needed because the inherited byte-array mergeFrom is declared on the base type.
     */
    public static PubKeyInfo parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (PubKeyInfo) new PubKeyInfo().mergeFrom(data);
    }
    public static PubKeyInfo parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new PubKeyInfo().mergeFrom(input);
    }
  }

  /**
   * Carries an optional nested PubKeyInfo and two repeated lists of int codes.
   */
  public static final class ChannelInfo extends com.google.protobuf.micro.MessageMicro {

    // optional PubKeyInfo pubKey = 1;
    public static final int PUBKEY_FIELD_NUMBER = 1;
    private boolean hasPubKey;
    /**
     * Stays null until set, so check hasPubKey before calling getPubKey.
     */
    private ProAccProtocol.PubKeyInfo pubKey_ = null;
    public boolean hasPubKey() { return hasPubKey; }
    public ProAccProtocol.PubKeyInfo getPubKey() { return pubKey_; }
    public ChannelInfo setPubKey(ProAccProtocol.PubKeyInfo value) {
      // Null is rejected here; clearPubKey is the way to unset the field.
      if (value == null) throw new NullPointerException();
      hasPubKey = true;
      pubKey_ = value;
      return this;
    }
    public ChannelInfo clearPubKey() {
      hasPubKey = false;
      pubKey_ = null;
      return this;
    }

    // repeated int32 busiSupportEncryptType = 2;
    public static final int BUSISUPPORTENCRYPTTYPE_FIELD_NUMBER = 2;
    /**
     * Begins as the shared immutable empty list and is only replaced by a private ArrayList on the
     * first add. The getter hands out this list itself, not a copy.
     */
    private java.util.List<java.lang.Integer> busiSupportEncryptType_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer> getBusiSupportEncryptTypeList() {
      return busiSupportEncryptType_;
    }
    public int getBusiSupportEncryptTypeCount() { return busiSupportEncryptType_.size(); }
    public int getBusiSupportEncryptType(int index) {
      return busiSupportEncryptType_.get(index);
    }
    /**
     * The index must already exist, for example 0 after one add. Before any add the field is still
     * the immutable empty list, so set cannot succeed.
     */
    public ChannelInfo setBusiSupportEncryptType(int index, int value) {
      busiSupportEncryptType_.set(index, value);
      return this;
    }
    /**
     * Swapping in a new ArrayList when the list is empty avoids writing into the shared immutable
     * list.
     */
    public ChannelInfo addBusiSupportEncryptType(int value) {
      if (busiSupportEncryptType_.isEmpty()) {
        busiSupportEncryptType_ = new java.util.ArrayList<java.lang.Integer>();
      }
      busiSupportEncryptType_.add(value);
      return this;
    }
    /**
     * Assigns a new empty list instead of emptying the old one, so a list obtained earlier from
     * the getter keeps its elements.
     */
    public ChannelInfo clearBusiSupportEncryptType() {
      busiSupportEncryptType_ = java.util.Collections.emptyList();
      return this;
    }

    // repeated int32 busiSupportCompressType = 3;
    public static final int BUSISUPPORTCOMPRESSTYPE_FIELD_NUMBER = 3;
    private java.util.List<java.lang.Integer> busiSupportCompressType_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer> getBusiSupportCompressTypeList() {
      return busiSupportCompressType_;
    }
    public int getBusiSupportCompressTypeCount() { return busiSupportCompressType_.size(); }
    public int getBusiSupportCompressType(int index) {
      return busiSupportCompressType_.get(index);
    }
    public ChannelInfo setBusiSupportCompressType(int index, int value) {
      busiSupportCompressType_.set(index, value);
      return this;
    }
    public ChannelInfo addBusiSupportCompressType(int value) {
      if (busiSupportCompressType_.isEmpty()) {
        busiSupportCompressType_ = new java.util.ArrayList<java.lang.Integer>();
      }
      busiSupportCompressType_.add(value);
      return this;
    }
    public ChannelInfo clearBusiSupportCompressType() {
      busiSupportCompressType_ = java.util.Collections.emptyList();
      return this;
    }

    public final ChannelInfo clear() {
      clearPubKey();
      clearBusiSupportEncryptType();
      clearBusiSupportCompressType();
      cachedSize = -1;
      return this;
    }

    /**
     * No fields are required. A present PubKeyInfo must itself pass, so a nested key missing
     * nUindex makes the whole ChannelInfo fail.
     */
    public final boolean isInitialized() {
      if (hasPubKey()) {
        if (!getPubKey().isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
      // The nested message is written as a length-delimited field. Each list element gets its own
      // tag, so the lists are written unpacked.
      if (hasPubKey()) {
        output.writeMessage(1, getPubKey());
      }
      for (int element : getBusiSupportEncryptTypeList()) {
        output.writeInt32(2, element);
      }
      for (int element : getBusiSupportCompressTypeList()) {
        output.writeInt32(3, element);
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      // The nested size covers the tag, the length prefix and the PubKeyInfo body, and computing
      // it also refreshes the nested message's cache.
      if (hasPubKey()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(1, getPubKey());
      }
      {
        // For list [1, 300], the payloads take 1 + 2 = 3 bytes and the two tags take 2 more, so
        // the field adds 5.
        int dataSize = 0;
        for (int element : getBusiSupportEncryptTypeList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Tags 16 and 24 are below 128 and fit in one varint byte, which is why each element adds
        // exactly 1.
        size += 1 * getBusiSupportEncryptTypeList().size();
      }
      {
        int dataSize = 0;
        for (int element : getBusiSupportCompressTypeList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getBusiSupportCompressTypeList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ChannelInfo mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      // Merging into a filled message overwrites pubKey but appends to both lists, so duplicates
      // build up.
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
          // 10 = field 1 as a length-delimited message. A fresh PubKeyInfo is parsed each time, so
          // a repeated occurrence replaces the earlier key rather than merging into it.
          case 10: {
            ProAccProtocol.PubKeyInfo value = new ProAccProtocol.PubKeyInfo();
            input.readMessage(value);
            setPubKey(value);
            break;
          }
          // 16 = field 2 with wire type 0; one value is appended per tag.
          case 16: {
            addBusiSupportEncryptType(input.readInt32());
            break;
          }
          // 24 = field 3 with wire type 0; one value is appended per tag.
          case 24: {
            addBusiSupportCompressType(input.readInt32());
            break;
          }
        }
      }
    }

    /**
     * Same cast as in PubKeyInfo, since the byte-array mergeFrom comes from the base class.
     */
    public static ChannelInfo parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (ChannelInfo) new ChannelInfo().mergeFrom(data);
    }
    public static ChannelInfo parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ChannelInfo().mergeFrom(input);
    }
  }

  /**
   * Four fields: three required ints and an optional byte string.
   */
  public static final class S1Data extends com.google.protobuf.micro.MessageMicro {

    // required int32 ver = 1;
    public static final int VER_FIELD_NUMBER = 1;
    private boolean hasVer;
    private int ver_ = 0;
    public boolean hasVer() { return hasVer; }
    public int getVer() { return ver_; }
    public S1Data setVer(int value) {
      hasVer = true;
      ver_ = value;
      return this;
    }
    public S1Data clearVer() {
      hasVer = false;
      ver_ = 0;
      return this;
    }

    // required int32 encIndex = 2;
    public static final int ENCINDEX_FIELD_NUMBER = 2;
    private boolean hasEncIndex;
    private int encIndex_ = 0;
    public boolean hasEncIndex() { return hasEncIndex; }
    public int getEncIndex() { return encIndex_; }
    public S1Data setEncIndex(int value) {
      hasEncIndex = true;
      encIndex_ = value;
      return this;
    }
    public S1Data clearEncIndex() {
      hasEncIndex = false;
      encIndex_ = 0;
      return this;
    }

    // required int32 nSindex = 3;
    public static final int NSINDEX_FIELD_NUMBER = 3;
    private boolean hasNSindex;
    private int nSindex_ = 0;
    public boolean hasNSindex() { return hasNSindex; }
    public int getNSindex() { return nSindex_; }
    public S1Data setNSindex(int value) {
      hasNSindex = true;
      nSindex_ = value;
      return this;
    }
    public S1Data clearNSindex() {
      hasNSindex = false;
      nSindex_ = 0;
      return this;
    }

    // optional bytes clientInfo = 4;
    public static final int CLIENTINFO_FIELD_NUMBER = 4;
    /**
     * Optional, so its flag is not checked by isInitialized; an empty-but-set value still writes a
     * tag and a zero length.
     */
    private boolean hasClientInfo;
    private com.google.protobuf.micro.ByteStringMicro clientInfo_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    public boolean hasClientInfo() { return hasClientInfo; }
    public com.google.protobuf.micro.ByteStringMicro getClientInfo() { return clientInfo_; }
    public S1Data setClientInfo(com.google.protobuf.micro.ByteStringMicro value) {
      hasClientInfo = true;
      clientInfo_ = value;
      return this;
    }
    public S1Data clearClientInfo() {
      hasClientInfo = false;
      clientInfo_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
      return this;
    }

    /**
     * Clears all four fields and the size cache, returning the message to its freshly built state.
     */
    public final S1Data clear() {
      clearVer();
      clearEncIndex();
      clearNSindex();
      clearClientInfo();
      cachedSize = -1;
      return this;
    }

    /**
     * clientInfo is optional and is not checked here.
     */
    public final boolean isInitialized() {
      if (!hasVer) return false;
      if (!hasEncIndex) return false;
      if (!hasNSindex) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
      if (hasVer()) {
        output.writeInt32(1, getVer());
      }
      if (hasEncIndex()) {
        output.writeInt32(2, getEncIndex());
      }
      if (hasNSindex()) {
        output.writeInt32(3, getNSindex());
      }
      if (hasClientInfo()) {
        output.writeBytes(4, getClientInfo());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // With ver 1, encIndex 2, nSindex 3 and no clientInfo, each int takes 2 bytes, giving 6.
      // Adding 10 bytes of clientInfo adds 1 + 1 + 10 = 12, giving 18.
      int size = 0;
      if (hasVer()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getVer());
      }
      if (hasEncIndex()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(2, getEncIndex());
      }
      if (hasNSindex()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(3, getNSindex());
      }
      if (hasClientInfo()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBytesSize(4, getClientInfo());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public S1Data mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      // The same tag loop as the other messages; repeated scalar tags overwrite earlier values.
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
          // 8 = field 1, varint.
          case 8: {
            setVer(input.readInt32());
            break;
          }
          // 16 = field 2, varint.
          case 16: {
            setEncIndex(input.readInt32());
            break;
          }
          // 24 = field 3, varint.
          case 24: {
            setNSindex(input.readInt32());
            break;
          }
          // 34 = field 4 with wire type 2, (4 << 3) | 2.
          case 34: {
            setClientInfo(input.readBytes());
            break;
          }
        }
      }
    }

    public static S1Data parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (S1Data) new S1Data().mergeFrom(data);
    }
    public static S1Data parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new S1Data().mergeFrom(input);
    }
  }

  /**
   * Two required int codes followed by an optional byte string and an optional int.
   */
  public static final class S2Data extends com.google.protobuf.micro.MessageMicro {

    // required int32 symcryptType = 1;
    public static final int SYMCRYPTTYPE_FIELD_NUMBER = 1;
    private boolean hasSymcryptType;
    private int symcryptType_ = 0;
    public boolean hasSymcryptType() { return hasSymcryptType; }
    public int getSymcryptType() { return symcryptType_; }
    public S2Data setSymcryptType(int value) {
      hasSymcryptType = true;
      symcryptType_ = value;
      return this;
    }
    public S2Data clearSymcryptType() {
      hasSymcryptType = false;
      symcryptType_ = 0;
      return this;
    }

    // required int32 compressType = 2;
    public static final int COMPRESSTYPE_FIELD_NUMBER = 2;
    private boolean hasCompressType;
    private int compressType_ = 0;
    public boolean hasCompressType() { return hasCompressType; }
    public int getCompressType() { return compressType_; }
    public S2Data setCompressType(int value) {
      hasCompressType = true;
      compressType_ = value;
      return this;
    }
    public S2Data clearCompressType() {
      hasCompressType = false;
      compressType_ = 0;
      return this;
    }

    // optional bytes svrPubKey = 3;
    public static final int SVRPUBKEY_FIELD_NUMBER = 3;
    private boolean hasSvrPubKey;
    private com.google.protobuf.micro.ByteStringMicro svrPubKey_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    public boolean hasSvrPubKey() { return hasSvrPubKey; }
    public com.google.protobuf.micro.ByteStringMicro getSvrPubKey() { return svrPubKey_; }
    public S2Data setSvrPubKey(com.google.protobuf.micro.ByteStringMicro value) {
      hasSvrPubKey = true;
      svrPubKey_ = value;
      return this;
    }
    public S2Data clearSvrPubKey() {
      hasSvrPubKey = false;
      svrPubKey_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
      return this;
    }

    // optional int32 shareKeyLen = 4;
    public static final int SHAREKEYLEN_FIELD_NUMBER = 4;
    /**
     * Optional, so a present 0 is written while an absent value is skipped.
     */
    private boolean hasShareKeyLen;
    private int shareKeyLen_ = 0;
    public boolean hasShareKeyLen() { return hasShareKeyLen; }
    public int getShareKeyLen() { return shareKeyLen_; }
    public S2Data setShareKeyLen(int value) {
      hasShareKeyLen = true;
      shareKeyLen_ = value;
      return this;
    }
    public S2Data clearShareKeyLen() {
      hasShareKeyLen = false;
      shareKeyLen_ = 0;
      return this;
    }

    /**
     * Clears all four fields and resets the size cache so getCachedSize recomputes.
     */
    public final S2Data clear() {
      clearSymcryptType();
      clearCompressType();
      clearSvrPubKey();
      clearShareKeyLen();
      cachedSize = -1;
      return this;
    }

    /**
     * Only the first two fields are required; svrPubKey and shareKeyLen may be absent.
     */
    public final boolean isInitialized() {
      if (!hasSymcryptType) return false;
      if (!hasCompressType) return false;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
      if (hasSymcryptType()) {
        output.writeInt32(1, getSymcryptType());
      }
      if (hasCompressType()) {
        output.writeInt32(2, getCompressType());
      }
      if (hasSvrPubKey()) {
        output.writeBytes(3, getSvrPubKey());
      }
      if (hasShareKeyLen()) {
        output.writeInt32(4, getShareKeyLen());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // With symcryptType 1, compressType 0, a 4-byte svrPubKey and shareKeyLen 16, the sizes are
      // 2 + 2 + (1 + 1 + 4) + 2 = 12.
      int size = 0;
      if (hasSymcryptType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getSymcryptType());
      }
      if (hasCompressType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(2, getCompressType());
      }
      if (hasSvrPubKey()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBytesSize(3, getSvrPubKey());
      }
      if (hasShareKeyLen()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(4, getShareKeyLen());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public S2Data mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      // Ends on tag 0 or when the base class rejects an unknown tag.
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
          // 8 = field 1, varint.
          case 8: {
            setSymcryptType(input.readInt32());
            break;
          }
          // 16 = field 2, varint.
          case 16: {
            setCompressType(input.readInt32());
            break;
          }
          // 26 = field 3 with wire type 2, (3 << 3) | 2.
          case 26: {
            setSvrPubKey(input.readBytes());
            break;
          }
          // 32 = field 4 with wire type 0, (4 << 3) | 0.
          case 32: {
            setShareKeyLen(input.readInt32());
            break;
          }
        }
      }
    }

    public static S2Data parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (S2Data) new S2Data().mergeFrom(data);
    }
    /**
     * Reads from an existing stream into a new instance, so the caller decides where the message
     * ends in the input.
     */
    public static S2Data parseFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new S2Data().mergeFrom(input);
    }
  }
}
