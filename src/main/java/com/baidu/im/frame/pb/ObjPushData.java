/*
 * Wraps one pushed item as a protocol-buffer record: a required type number plus two optional
 * nested payloads, a normal message and a notify message. Setters raise a has-flag per field, and
 * writeTo and getSerializedSize emit only flagged fields. mergeFrom routes tags 8, 18 and 26 back
 * into the same setters. isInitialized requires the type and checks a nested payload only when it
 * is present.
 */
package com.baidu.im.frame.pb;

/**
 * Namespace for the nested PushData type; the private constructor prevents instances.
 */
public final class ObjPushData {
  private ObjPushData() {}
  public static final class PushData extends
      com.google.protobuf.micro.MessageMicro {
    public PushData() {}

      // required int32 messageType = 1 [default = 1];
      public static final int MESSAGETYPE_FIELD_NUMBER = 1;
      
      private boolean hasMessageType;
      /**
       * Returns the default 1 while unset, but isInitialized still fails until the flag is raised.
       */
      private int messageType_ = 1;
      
      public boolean hasMessageType() {
        return hasMessageType;
      }
      
      public int getMessageType() {
        return messageType_;
      }
      
      public PushData setMessageType(int value) {
        hasMessageType = true;
        messageType_ = value;
        return this;
      }
      
      
      public PushData clearMessageType() {
        hasMessageType = false;
        // Resets to 1, not 0, to keep the declared default.
        messageType_ = 1;
        return this;
      }
      

      
      
        // optional NormalMessage normalMessage = 2;
        public static final int NORMALMESSAGE_FIELD_NUMBER = 2;
      
        private boolean hasNormalMessage;
        
        /**
         * Null while absent; the setter refuses null, so the has-flag and a non-null value always
         * go together.
         */
        private com.baidu.im.frame.pb.ObjNormalMessage.NormalMessage normalMessage_ = null;
        
        
        
      
        public boolean hasNormalMessage() {
          return hasNormalMessage;
        }
        
        public com.baidu.im.frame.pb.ObjNormalMessage.NormalMessage getNormalMessage() {
          return normalMessage_;
        }
        
        public PushData setNormalMessage(com.baidu.im.frame.pb.ObjNormalMessage.NormalMessage value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasNormalMessage = true;
          normalMessage_ = value;
          return this;
        }
        
        public PushData clearNormalMessage() {
          hasNormalMessage = false;
          normalMessage_ = null;
          return this;
        }
        
        
      
        
        
      
        // optional NotifyMessage sysNotifyMessage = 3;
        public static final int SYSNOTIFYMESSAGE_FIELD_NUMBER = 3;
      
        private boolean hasSysNotifyMessage;
        
        /**
         * Same pairing rule as normalMessage: null exactly when hasSysNotifyMessage is false.
         */
        private com.baidu.im.frame.pb.ObjNotifyMessage.NotifyMessage sysNotifyMessage_ = null;
        
      
        public boolean hasSysNotifyMessage() {
          return hasSysNotifyMessage;
        }
        
        public com.baidu.im.frame.pb.ObjNotifyMessage.NotifyMessage getSysNotifyMessage() {
          return sysNotifyMessage_;
        }
        
        public PushData setSysNotifyMessage(com.baidu.im.frame.pb.ObjNotifyMessage.NotifyMessage value) {
          if (value == null) {
            throw new NullPointerException();
          }
          hasSysNotifyMessage = true;
          sysNotifyMessage_ = value;
          return this;
        }
        
        public PushData clearSysNotifyMessage() {
          hasSysNotifyMessage = false;
          sysNotifyMessage_ = null;
          return this;
        }
        
        
      
      /**
       * Resets all three fields and marks the cached size stale so the instance can be reused.
       */
      public final PushData clear() {
        clearMessageType();
        clearNormalMessage();
        clearSysNotifyMessage();
        cachedSize = -1;
        return this;
      }
      
      /**
       * An absent payload passes, and a present one must itself be complete. Neither payload is
       * required, and messageType's value does not decide which one must be set.
       */
      public final boolean isInitialized() {
        if (!hasMessageType) return false;
        
        if (hasNormalMessage()) {
          if (!getNormalMessage().isInitialized()) return false;
        }
        if (hasSysNotifyMessage()) {
          if (!getSysNotifyMessage().isInitialized()) return false;
        }
        return true;
      }
      
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                          throws java.io.IOException {
        // Fields are written in ascending field-number order
        if (hasMessageType()) {
          // Both payloads may be present at once; each is written length-delimited under its own
          // field number.
          output.writeInt32(1, getMessageType());
        }
        if (hasNormalMessage()) {
          output.writeMessage(2, getNormalMessage());
        }
        if (hasSysNotifyMessage()) {
          output.writeMessage(3, getSysNotifyMessage());
        }
      }
      
      /**
       * -1 means no size is stored; it is set by getSerializedSize and reset only by clear().
       */
      private int cachedSize = -1;
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      
      /**
       * Counts what writeTo emits. With only messageType=1 set: tag 8 takes one byte and the
       * varint 1 takes one byte, giving 2.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasMessageType()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getMessageType());
        }
        if (hasNormalMessage()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(2, getNormalMessage());
        }
        if (hasSysNotifyMessage()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(3, getSysNotifyMessage());
        }
        cachedSize = size;
        return size;
      }
      
      public PushData mergeFrom(
              com.google.protobuf.micro.CodedInputStreamMicro input)
              throws java.io.IOException {
        // Reads tags until end of input (tag 0) or a declined unknown tag. A repeated field number
        // overwrites the earlier value.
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
            // 8 = field 1 varint; 18 and 26 below are fields 2 and 3 length-delimited (2<<3|2,
            // 3<<3|2).
            case 8: {
              setMessageType(input.readInt32());
              break;
            }
            case 18: {
              // A fresh instance replaces any earlier normal message seen in the same stream
              // instead of merging with it.
              com.baidu.im.frame.pb.ObjNormalMessage.NormalMessage value = new com.baidu.im.frame.pb.ObjNormalMessage.NormalMessage();
              input.readMessage(value);
              setNormalMessage(value);
              break;
            }
            case 26: {
              com.baidu.im.frame.pb.ObjNotifyMessage.NotifyMessage value = new com.baidu.im.frame.pb.ObjNotifyMessage.NotifyMessage();
              input.readMessage(value);
              setSysNotifyMessage(value);
              break;
            }
          }
        }
      }
      
      /**
       * Parses a byte array through the inherited mergeFrom, hence the cast; the result is not
       * checked with isInitialized.
       */
      public static PushData parseFrom(
          byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (PushData) new PushData().mergeFrom(data);
      }
      
      public static PushData parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new PushData().mergeFrom(input);
      }
    }
  }
