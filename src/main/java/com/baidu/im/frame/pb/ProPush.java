/*
 * Defines two protobuf-micro messages for pushed messages. PushOneMsg carries a message id, a
 * confirm mode, online and offline payloads as raw bytes, a packet type and an ack id, and
 * PushMsgs holds a repeated list of PushOneMsg. Fields use the value-plus-has-flag scheme, so
 * writeTo and getSerializedSize emit only fields that were set or parsed. PushMsgs serializes each
 * element as a nested length-prefixed entry, and its size and initialization checks call into
 * every PushOneMsg.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class ProPush {
	public final static  int  ALWAYS_YES = 1;
	public final static  int  ALWAYS_NO  = 2;
  private ProPush() {}
  public static final class PushOneMsg extends
      MessageMicro {
    public static final int MSGID_FIELD_NUMBER = 1;
    private boolean hasMsgId;
    /**
     * Encoded as uint64: the long's 64 bits are sent unchanged, so ids above Long.MAX_VALUE read
     * back as negative Java values, and any negative value takes 10 varint bytes.
     */
    private long msgId_ = 0L;
    public boolean hasMsgId() {
      return hasMsgId;
    }
    public long getMsgId() {
      return msgId_;
    }
    public PushOneMsg setMsgId(long value) {
      hasMsgId = true;
      msgId_ = value;
      return this;
    }
    public PushOneMsg clearMsgId() {
      hasMsgId = false;
      msgId_ = 0L;
      return this;
    }
    
    public static final int CONFIRMMODE_FIELD_NUMBER = 2;
    private boolean hasConfirmMode;
    /**
     * Defaults to 1 when unset or cleared; hasConfirmMode stays false in that case, so
     * isInitialized still fails.
     */
    private int confirmMode_ = 1;
    public boolean hasConfirmMode() {
      return hasConfirmMode;
    }
    public int getConfirmMode() {
      return confirmMode_;
    }
    public PushOneMsg setConfirmMode(int value) {
      hasConfirmMode = true;
      confirmMode_ = value;
      return this;
    }
    public PushOneMsg clearConfirmMode() {
      hasConfirmMode = false;
      confirmMode_ = 1;
      return this;
    }
    
    public static final int ONLINEMSG_FIELD_NUMBER = 3;
    private boolean hasOnlineMsg;
    /**
     * Starts as the empty byte string, and getOnlineMsg returns it even without the has-flag, so
     * an empty payload and an absent one are told apart only by hasOnlineMsg.
     */
    private com.google.protobuf.micro.ByteStringMicro onlineMsg_ =
      com.google.protobuf.micro.ByteStringMicro.EMPTY;
    public boolean hasOnlineMsg() {
      return hasOnlineMsg;
    }
    public com.google.protobuf.micro.ByteStringMicro getOnlineMsg() {
      return onlineMsg_;
    }
    public PushOneMsg setOnlineMsg(com.google.protobuf.micro.ByteStringMicro value) {
      hasOnlineMsg = true;
      onlineMsg_ = value;
      return this;
    }
    public PushOneMsg clearOnlineMsg() {
      hasOnlineMsg = false;
      onlineMsg_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
      return this;
    }
    
    public static final int OFFLINEMSG_FIELD_NUMBER = 4;
    private boolean hasOfflineMsg;
    private com.google.protobuf.micro.ByteStringMicro offlineMsg_ =
      com.google.protobuf.micro.ByteStringMicro.EMPTY;
    public boolean hasOfflineMsg() {
      return hasOfflineMsg;
    }
    public com.google.protobuf.micro.ByteStringMicro getOfflineMsg() {
      return offlineMsg_;
    }
    public PushOneMsg setOfflineMsg(com.google.protobuf.micro.ByteStringMicro value) {
      hasOfflineMsg = true;
      offlineMsg_ = value;
      return this;
    }
    public PushOneMsg clearOfflineMsg() {
      hasOfflineMsg = false;
      offlineMsg_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
      return this;
    }
    
    public static final int PACKETTYPE_FIELD_NUMBER = 5;
    private boolean hasPacketType;
    /**
     * Like confirmMode, defaults to 1 while unset.
     */
    private int packetType_ = 1;
    public boolean hasPacketType() {
      return hasPacketType;
    }
    public int getPacketType() {
      return packetType_;
    }
    public PushOneMsg setPacketType(int value) {
      hasPacketType = true;
      packetType_ = value;
      return this;
    }
    public PushOneMsg clearPacketType() {
      hasPacketType = false;
      packetType_ = 1;
      return this;
    }
    
    public static final int ACKID_FIELD_NUMBER = 6;
    private boolean hasAckId;
    private long ackId_ = 0L;
    public boolean hasAckId() {
      return hasAckId;
    }
    public long getAckId() {
      return ackId_;
    }
    public PushOneMsg setAckId(long value) {
      hasAckId = true;
      ackId_ = value;
      return this;
    }
    public PushOneMsg clearAckId() {
      hasAckId = false;
      ackId_ = 0L;
      return this;
    }
    
    /**
     * Resets all six fields and sets cachedSize to -1, so the next getCachedSize recomputes it.
     */
    public final PushOneMsg clear() {
      clearMsgId();
      clearConfirmMode();
      clearOnlineMsg();
      clearOfflineMsg();
      clearPacketType();
      clearAckId();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Only msgId and confirmMode are required; the payloads, packet type and ack id may be absent.
     */
    public final boolean isInitialized() {
      if (!hasMsgId) return false;
      if (!hasConfirmMode) return false;
      return true;
    }
    
    /**
     * Fields are written in ascending field-number order. Ids go out as uint64, while confirmMode
     * and packetType use int32, where a negative value takes 10 bytes.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasMsgId()) {
        output.writeUInt64(1, getMsgId());
      }
      if (hasConfirmMode()) {
        output.writeInt32(2, getConfirmMode());
      }
      if (hasOnlineMsg()) {
        output.writeBytes(3, getOnlineMsg());
      }
      if (hasOfflineMsg()) {
        output.writeBytes(4, getOfflineMsg());
      }
      if (hasPacketType()) {
        output.writeInt32(5, getPacketType());
      }
      if (hasAckId()) {
        output.writeUInt64(6, getAckId());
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
     * Example: msgId 1 gives 1 tag + 1 varint = 2 bytes, confirmMode 2 gives 2 bytes, and a 3-byte
     * onlineMsg gives 1 tag + 1 length + 3 = 5, for a total of 9 when nothing else is set.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasMsgId()) {
        size += CodedOutputStreamMicro
          .computeUInt64Size(1, getMsgId());
      }
      if (hasConfirmMode()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getConfirmMode());
      }
      if (hasOnlineMsg()) {
        size += CodedOutputStreamMicro
          .computeBytesSize(3, getOnlineMsg());
      }
      if (hasOfflineMsg()) {
        size += CodedOutputStreamMicro
          .computeBytesSize(4, getOfflineMsg());
      }
      if (hasPacketType()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(5, getPacketType());
      }
      if (hasAckId()) {
        size += CodedOutputStreamMicro
          .computeUInt64Size(6, getAckId());
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Tags follow (field << 3) | wire type: 8, 16, 40 and 48 are varint fields 1, 2, 5 and 6,
     * while 26 and 34 are the length-delimited payloads in fields 3 and 4. A repeated tag
     * overwrites the earlier value.
     */
    public PushOneMsg mergeFrom(CodedInputStreamMicro input)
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
            setMsgId(input.readUInt64());
            break;
          }
          case 16: {
            setConfirmMode(input.readInt32());
            break;
          }
          case 26: {
            setOnlineMsg(input.readBytes());
            break;
          }
          case 34: {
            setOfflineMsg(input.readBytes());
            break;
          }
          case 40: {
            setPacketType(input.readInt32());
            break;
          }
          case 48: {
            setAckId(input.readUInt64());
            break;
          }
        }
      }
    }
    
    public static PushOneMsg parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (PushOneMsg) new PushOneMsg().mergeFrom(data);
    }
    public static PushOneMsg parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new PushOneMsg().mergeFrom(input);
    }
    
  }
  
  /**
   * Container for a batch of PushOneMsg entries under field 1.
   */
  public static final class PushMsgs extends
      MessageMicro {
    public static final int MSGS_FIELD_NUMBER = 1;
    private java.util.List<PushOneMsg> msgs_ =
      java.util.Collections.emptyList();
    public java.util.List<PushOneMsg> getMsgsList() {
      return msgs_;
    }
    public int getMsgsCount() {
      return msgs_.size();
    }
    public PushOneMsg getMsgs(int index) {
      return msgs_.get(index);
    }
    public PushMsgs setMsgs(
        int index, PushOneMsg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      msgs_.set(index, value);
      return this;
    }
    public PushMsgs addMsgs(PushOneMsg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The shared empty list is replaced by an ArrayList on the first add; until then setMsgs has
      // nothing to replace and fails.
      if (msgs_.isEmpty()) {
        msgs_ = new java.util.ArrayList<PushOneMsg>();
      }
      msgs_.add(value);
      return this;
    }
    public PushMsgs clearMsgs() {
      msgs_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final PushMsgs clear() {
      clearMsgs();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Fails as soon as any contained PushOneMsg lacks msgId or confirmMode; an empty batch passes.
     */
    public final boolean isInitialized() {
      for (final PushOneMsg element : getMsgsList())
        if (!element.isInitialized()) return false;
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Each element is written with tag 10 followed by its length and bytes; an empty list writes
      // nothing.
      for (final PushOneMsg element : getMsgsList())
        output.writeMessage(1, element);
    }
    
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    
    /**
     * Each entry adds its tag, a length varint and the entry's own size, which computeMessageSize
     * obtains from the element; the 9-byte PushOneMsg above becomes 1 + 1 + 9 = 11 bytes here.
     */
    public int getSerializedSize() {
      int size = 0;
      for (final PushOneMsg element : getMsgsList())
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      cachedSize = size;
      return size;
    }
    
    public PushMsgs mergeFrom(CodedInputStreamMicro input)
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
          // Each tag-10 entry is parsed into a new PushOneMsg and appended, keeping wire order.
          case 10: {
            PushOneMsg value = new PushOneMsg();
            input.readMessage(value);
            addMsgs(value);
            break;
          }
        }
      }
    }
    
    /**
     * Parses into a fresh instance so no earlier state is merged in; the cast is needed because
     * the byte-array overload is inherited.
     */
    public static PushMsgs parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (PushMsgs) new PushMsgs().mergeFrom(data);
    }
    public static PushMsgs parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new PushMsgs().mergeFrom(input);
    }
    
  }
  
}
