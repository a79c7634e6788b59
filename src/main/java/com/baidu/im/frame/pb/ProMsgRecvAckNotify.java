/*
 * Wraps a repeated list of ObjMsgPushResult.MsgPushResult entries as protobuf field 1. The list
 * begins as the shared empty list and is swapped for an ArrayList on the first add. writeTo emits
 * one length-prefixed entry per element in list order, and mergeFrom appends each parsed entry, so
 * order survives a round trip.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class ProMsgRecvAckNotify {

  private ProMsgRecvAckNotify() {}
  public static final class MsgRecvAckNotify extends
      MessageMicro {
    public static final int MSGPUSHRESULT_FIELD_NUMBER = 1;
    /**
     * The shared empty list cannot be modified, so setMsgPushResult fails until addMsgPushResult
     * has created the ArrayList; getMsgPushResultList hands out this list itself.
     */
    private java.util.List<ObjMsgPushResult.MsgPushResult> msgPushResult_ =
      java.util.Collections.emptyList();
    public java.util.List<ObjMsgPushResult.MsgPushResult> getMsgPushResultList() {
      return msgPushResult_;
    }
    public int getMsgPushResultCount() {
      return msgPushResult_.size();
    }
    public ObjMsgPushResult.MsgPushResult getMsgPushResult(int index) {
      return msgPushResult_.get(index);
    }
    public MsgRecvAckNotify setMsgPushResult(
        int index, ObjMsgPushResult.MsgPushResult value) {
      if (value == null) {
        throw new NullPointerException();
      }
      msgPushResult_.set(index, value);
      return this;
    }
    public MsgRecvAckNotify addMsgPushResult(ObjMsgPushResult.MsgPushResult value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Lazy allocation: the list is replaced only while it is empty, so clearMsgPushResult
      // restores the shared empty list and the next add allocates again.
      if (msgPushResult_.isEmpty()) {
        msgPushResult_ = new java.util.ArrayList<ObjMsgPushResult.MsgPushResult>();
      }
      msgPushResult_.add(value);
      return this;
    }
    public MsgRecvAckNotify clearMsgPushResult() {
      msgPushResult_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final MsgRecvAckNotify clear() {
      clearMsgPushResult();
      cachedSize = -1;
      return this;
    }
    
    /**
     * True for an empty list; otherwise every element must report itself initialized.
     */
    public final boolean isInitialized() {
      for (final ObjMsgPushResult.MsgPushResult element : getMsgPushResultList())
        if (!element.isInitialized()) return false;
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (final ObjMsgPushResult.MsgPushResult element : getMsgPushResultList())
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
     * Each element costs its tag, a length varint and its own serialized size; for example, an
     * element of 20 bytes adds 1 + 1 + 20 = 22.
     */
    public int getSerializedSize() {
      int size = 0;
      for (final ObjMsgPushResult.MsgPushResult element : getMsgPushResultList())
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      cachedSize = size;
      return size;
    }
    
    public MsgRecvAckNotify mergeFrom(CodedInputStreamMicro input)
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
          // Tag 10 is field 1 length-delimited; readMessage fills a fresh element from the nested
          // bytes before it is appended.
          case 10: {
        	ObjMsgPushResult.MsgPushResult value = new ObjMsgPushResult.MsgPushResult();
            input.readMessage(value);
            addMsgPushResult(value);
            break;
          }
        }
      }
    }
    
    public static MsgRecvAckNotify parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (MsgRecvAckNotify) new MsgRecvAckNotify().mergeFrom(data);
    }
    public static MsgRecvAckNotify parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new MsgRecvAckNotify().mergeFrom(input);
    }
    
  }
  
}
