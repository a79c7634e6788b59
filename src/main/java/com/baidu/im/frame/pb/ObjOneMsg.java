/*
 * Holds one chat message as a protocol-buffer record with seventeen numbered fields, and converts
 * it to and from the wire format. Each singular field pairs a value with a has-flag: setters raise
 * the flag, and clearers drop it and restore the default. writeTo and getSerializedSize emit only
 * flagged fields, while the repeated options list is emitted element by element. mergeFrom reads
 * tags from a stream and routes each one to the matching setter, so parsing builds the same state
 * the setters maintain. isInitialized checks the four required fields and the nested content;
 * getSerializedSize fills the size cache that getCachedSize reads.
 */
package com.baidu.im.frame.pb;

/**
 * Namespace for the nested OneMsg type; the private constructor prevents instances of the outer
 * class.
 */
public final class ObjOneMsg {
  private ObjOneMsg() {}
  /**
   * Mutable record whose setters and clearers all return this, so calls chain, e.g. new
   * OneMsg().setView(v).setSendTime(t).setIsRealTime(true).
   */
  public static final class OneMsg extends
      com.google.protobuf.micro.MessageMicro {
    public OneMsg() {}

      // optional int32 chatType = 1 [default = 1];
      public static final int CHATTYPE_FIELD_NUMBER = 1;
      
      /**
       * Lets writeTo tell an explicitly set 1 apart from the unset default, which is also 1.
       */
      private boolean hasChatType;
      /**
       * Starts at the declared default 1, so getChatType returns 1 even while hasChatType is
       * false.
       */
      private int chatType_ = 1;
      
      public boolean hasChatType() {
        return hasChatType;
      }
      
      public int getChatType() {
        return chatType_;
      }
      
      public OneMsg setChatType(int value) {
        hasChatType = true;
        chatType_ = value;
        return this;
      }
      
      
      public OneMsg clearChatType() {
        hasChatType = false;
        // Resets to 1, not 0, to match the declared default.
        chatType_ = 1;
        return this;
      }
      

      
      
        // optional string fromId = 2;
        public static final int FROMID_FIELD_NUMBER = 2;
      
        private boolean hasFromId;
        
        /**
         * The empty string is what getFromId returns while hasFromId is false; the flag, not the
         * value, decides whether the field is written.
         */
        private String fromId_ = "";
        
        
        
        public boolean hasFromId() {
          return hasFromId;
        }
        
        public String getFromId() {
          return fromId_;
        }
        
        public OneMsg setFromId(String value) {
          hasFromId = true;
          fromId_ = value;
          return this;
        }
        
        public OneMsg clearFromId() {
          hasFromId = false;
          fromId_ = "";
          return this;
        }
        
        
      
        
        
      
        // optional string fromName = 3;
        public static final int FROMNAME_FIELD_NUMBER = 3;
      
        private boolean hasFromName;
        
        private String fromName_ = "";
        
      
        public boolean hasFromName() {
          return hasFromName;
        }
        
        public String getFromName() {
          return fromName_;
        }
        
        public OneMsg setFromName(String value) {
          hasFromName = true;
          fromName_ = value;
          return this;
        }
        
        public OneMsg clearFromName() {
          hasFromName = false;
          fromName_ = "";
          return this;
        }
        
        
      
        
        
      
        // optional string toId = 4;
        public static final int TOID_FIELD_NUMBER = 4;
      
        private boolean hasToId;
        
        private String toId_ = "";
        
        
        
      
        public boolean hasToId() {
          return hasToId;
        }
        
        public String getToId() {
          return toId_;
        }
        
        public OneMsg setToId(String value) {
          hasToId = true;
          toId_ = value;
          return this;
        }
        
        public OneMsg clearToId() {
          hasToId = false;
          toId_ = "";
          return this;
        }
        
        
      
        
        
      
        // optional uint64 seq = 5;
        public static final int SEQ_FIELD_NUMBER = 5;
      
        private boolean hasSeq;
        
        /**
         * uint64 on the wire is held in a signed long, so values above Long.MAX_VALUE read back as
         * negative while keeping the same bits.
         */
        private long seq_ = 0L;
        
      
        public boolean hasSeq() {
          return hasSeq;
        }
        
        public long getSeq() {
          return seq_;
        }
        
        public OneMsg setSeq(long value) {
          hasSeq = true;
          seq_ = value;
          return this;
        }
        
        public OneMsg clearSeq() {
          hasSeq = false;
          seq_ = 0L;
          return this;
        }
        
        
      
        
        
      
        // required MsgContent content = 6;
        public static final int CONTENT_FIELD_NUMBER = 6;
      
        private boolean hasContent;
        
        /**
         * Null while absent; hasContent is true exactly when this is non-null, because setContent
         * rejects null and clearContent resets both together.
         */
        private com.baidu.im.frame.pb.ObjMsgContent.MsgContent content_ = null;
        
        
        
      
        public boolean hasContent() {
          return hasContent;
        }
        
        public com.baidu.im.frame.pb.ObjMsgContent.MsgContent getContent() {
          return content_;
        }
        
        public OneMsg setContent(com.baidu.im.frame.pb.ObjMsgContent.MsgContent value) {
          // Refusing null keeps the pairing that isInitialized and writeTo depend on when they
          // call methods on getContent() after checking hasContent.
          if (value == null) {
            throw new NullPointerException();
          }
          hasContent = true;
          content_ = value;
          return this;
        }
        
        public OneMsg clearContent() {
          hasContent = false;
          content_ = null;
          return this;
        }
        
        
      
        
        
      
        // required string view = 7;
        public static final int VIEW_FIELD_NUMBER = 7;
      
        /**
         * Required: isInitialized fails until setView or parsing raises this flag, even when the
         * value given is the empty string.
         */
        private boolean hasView;
        
        private String view_ = "";
        
        
        
      
        public boolean hasView() {
          return hasView;
        }
        
        public String getView() {
          return view_;
        }
        
        public OneMsg setView(String value) {
          hasView = true;
          view_ = value;
          return this;
        }
        
        public OneMsg clearView() {
          hasView = false;
          view_ = "";
          return this;
        }
        
        
      
        
        
      
        // optional uint64 serverTime = 8;
        public static final int SERVERTIME_FIELD_NUMBER = 8;
      
        private boolean hasServerTime;
        
        private long serverTime_ = 0L;
        
      
        public boolean hasServerTime() {
          return hasServerTime;
        }
        
        public long getServerTime() {
          return serverTime_;
        }
        
        public OneMsg setServerTime(long value) {
          hasServerTime = true;
          serverTime_ = value;
          return this;
        }
        
        public OneMsg clearServerTime() {
          hasServerTime = false;
          serverTime_ = 0L;
          return this;
        }
        
        
      
        
        
      
        // required uint64 sendTime = 9;
        public static final int SENDTIME_FIELD_NUMBER = 9;
      
        private boolean hasSendTime;
        
        /**
         * Required like view; a stored 0 counts as present once setSendTime has been called.
         */
        private long sendTime_ = 0L;
        
      
        public boolean hasSendTime() {
          return hasSendTime;
        }
        
        public long getSendTime() {
          return sendTime_;
        }
        
        public OneMsg setSendTime(long value) {
          hasSendTime = true;
          sendTime_ = value;
          return this;
        }
        
        public OneMsg clearSendTime() {
          hasSendTime = false;
          sendTime_ = 0L;
          return this;
        }
        
        
      
        
        
      
        // required bool isRealTime = 10;
        public static final int ISREALTIME_FIELD_NUMBER = 10;
      
        /**
         * The flag, not the value, satisfies isInitialized, so setIsRealTime(false) still makes
         * the field present.
         */
        private boolean hasIsRealTime;
        
        private boolean isRealTime_ = false;
        
      
        public boolean hasIsRealTime() {
          return hasIsRealTime;
        }
        
        public boolean getIsRealTime() {
          return isRealTime_;
        }
        
        public OneMsg setIsRealTime(boolean value) {
          hasIsRealTime = true;
          isRealTime_ = value;
          return this;
        }
        
        public OneMsg clearIsRealTime() {
          hasIsRealTime = false;
          isRealTime_ = false;
          return this;
        }
        
        
      
        
        
      
        // repeated string options = 11;
        public static final int OPTIONS_FIELD_NUMBER = 11;
      
        /**
         * Has no has-flag; presence means a non-empty list. It starts as the shared immutable
         * empty list until the first addOptions.
         */
        private java.util.List<String> options_ =
          java.util.Collections.emptyList();
      
        /**
         * Returns the live list, not a copy; before any add it is the immutable empty list, so
         * adding to it directly fails.
         */
        public java.util.List<String> getOptionsList() {
           return options_;
        }
        
        public int getOptionsCount() {
          return options_.size();
        }
        
        public String getOptions(int index) {
          return options_.get(index);
        }
        
        /**
         * The index must be below getOptionsCount(), so on an empty list no index is valid.
         */
        public OneMsg setOptions(int index, String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          options_.set(index, value);
          return this;
        }
        
        public OneMsg addOptions(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          // The shared empty list cannot be added to, so the first add swaps in a fresh ArrayList,
          // and later adds reuse it.
          if (options_.isEmpty()) {
            options_ = new java.util.ArrayList<String>();
          }
          options_.add(value);
          return this;
        }
        
        public OneMsg clearOptions() {
        // Replaces the reference instead of emptying the list in place, so a list obtained earlier
        // from getOptionsList keeps its elements.
        options_ = java.util.Collections.emptyList();
          return this;
        }
        
        
      
        
        
      
        // optional string msgTemplate = 12;
        public static final int MSGTEMPLATE_FIELD_NUMBER = 12;
      
        private boolean hasMsgTemplate;
        
        private String msgTemplate_ = "";
        
      
        public boolean hasMsgTemplate() {
          return hasMsgTemplate;
        }
        
        public String getMsgTemplate() {
          return msgTemplate_;
        }
        
        public OneMsg setMsgTemplate(String value) {
          hasMsgTemplate = true;
          msgTemplate_ = value;
          return this;
        }
        
        public OneMsg clearMsgTemplate() {
          hasMsgTemplate = false;
          msgTemplate_ = "";
          return this;
        }
        
        
      
        
        
      
        // optional uint64 clientMsgID = 13;
        public static final int CLIENTMSGID_FIELD_NUMBER = 13;
      
        private boolean hasClientMsgID;
        
        private long clientMsgID_ = 0L;
        
      
        public boolean hasClientMsgID() {
          return hasClientMsgID;
        }
        
        public long getClientMsgID() {
          return clientMsgID_;
        }
        
        public OneMsg setClientMsgID(long value) {
          hasClientMsgID = true;
          clientMsgID_ = value;
          return this;
        }
        
        public OneMsg clearClientMsgID() {
          hasClientMsgID = false;
          clientMsgID_ = 0L;
          return this;
        }
        
        
      
        
        
      
        // optional string notifyText = 14;
        public static final int NOTIFYTEXT_FIELD_NUMBER = 14;
      
        private boolean hasNotifyText;
        
        private String notifyText_ = "";
        
      
        public boolean hasNotifyText() {
          return hasNotifyText;
        }
        
        public String getNotifyText() {
          return notifyText_;
        }
        
        public OneMsg setNotifyText(String value) {
          hasNotifyText = true;
          notifyText_ = value;
          return this;
        }
        
        public OneMsg clearNotifyText() {
          hasNotifyText = false;
          notifyText_ = "";
          return this;
        }
        
        
      
        
        
      
        // optional string compatibleText = 15;
        public static final int COMPATIBLETEXT_FIELD_NUMBER = 15;
      
        private boolean hasCompatibleText;
        
        private String compatibleText_ = "";
        
      
        public boolean hasCompatibleText() {
          return hasCompatibleText;
        }
        
        public String getCompatibleText() {
          return compatibleText_;
        }
        
        public OneMsg setCompatibleText(String value) {
          hasCompatibleText = true;
          compatibleText_ = value;
          return this;
        }
        
        public OneMsg clearCompatibleText() {
          hasCompatibleText = false;
          compatibleText_ = "";
          return this;
        }
        
        
      
        
        
      
        // optional uint64 previousSeq = 16;
        public static final int PREVIOUSSEQ_FIELD_NUMBER = 16;
      
        private boolean hasPreviousSeq;
        
        private long previousSeq_ = 0L;
        
      
        public boolean hasPreviousSeq() {
          return hasPreviousSeq;
        }
        
        public long getPreviousSeq() {
          return previousSeq_;
        }
        
        public OneMsg setPreviousSeq(long value) {
          hasPreviousSeq = true;
          previousSeq_ = value;
          return this;
        }
        
        public OneMsg clearPreviousSeq() {
          hasPreviousSeq = false;
          previousSeq_ = 0L;
          return this;
        }
        
        
      
        
        
      
        // optional string extra = 17;
        public static final int EXTRA_FIELD_NUMBER = 17;
      
        private boolean hasExtra;
        
        private String extra_ = "";
        
      
        public boolean hasExtra() {
          return hasExtra;
        }
        
        public String getExtra() {
          return extra_;
        }
        
        public OneMsg setExtra(String value) {
          hasExtra = true;
          extra_ = value;
          return this;
        }
        
        public OneMsg clearExtra() {
          hasExtra = false;
          extra_ = "";
          return this;
        }
        
        
      
      /**
       * Restores every field to its default and marks the cached size stale, so one instance can
       * be reused for another parse.
       */
      public final OneMsg clear() {
        clearChatType();
        clearFromId();
        clearFromName();
        clearToId();
        clearSeq();
        clearContent();
        clearView();
        clearServerTime();
        clearSendTime();
        clearIsRealTime();
        clearOptions();
        clearMsgTemplate();
        clearClientMsgID();
        clearNotifyText();
        clearCompatibleText();
        clearPreviousSeq();
        clearExtra();
        // -1 makes the next getCachedSize recompute instead of returning the size of the old
        // contents.
        cachedSize = -1;
        return this;
      }
      
      /**
       * Returns false when content, view, sendTime or isRealTime is unset, or when the nested
       * content reports itself incomplete; optional and repeated fields never change the result.
       */
      public final boolean isInitialized() {
        if (!hasContent) return false;
        
        if (!hasView) return false;
        
        if (!hasSendTime) return false;
        
        if (!hasIsRealTime) return false;
        
        // getContent() is non-null here, since the hasContent check above returned early otherwise
        // and setContent never stores null.
        if (!getContent().isInitialized()) return false;
        return true;
      }
      
      /**
       * Writes each flagged field as a tag followed by its value, and skips unflagged fields, so
       * defaults are not sent. No completeness check happens here, so an incomplete message is
       * written as it stands.
       */
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                          throws java.io.IOException {
        // Fields are written in ascending field-number order
        if (hasChatType()) {
          // int32 goes out as a varint, so a negative chatType takes ten bytes while small
          // positive values take one.
          output.writeInt32(1, getChatType());
        }
        if (hasFromId()) {
          output.writeString(2, getFromId());
        }
        if (hasFromName()) {
          output.writeString(3, getFromName());
        }
        if (hasToId()) {
          output.writeString(4, getToId());
        }
        if (hasSeq()) {
          output.writeUInt64(5, getSeq());
        }
        if (hasContent()) {
          // The nested content is written length-delimited: the tag, then its byte length, then
          // its own fields.
          output.writeMessage(6, getContent());
        }
        if (hasView()) {
          output.writeString(7, getView());
        }
        if (hasServerTime()) {
          output.writeUInt64(8, getServerTime());
        }
        if (hasSendTime()) {
          output.writeUInt64(9, getSendTime());
        }
        if (hasIsRealTime()) {
          output.writeBool(10, getIsRealTime());
        }
          // Each option is written as its own field-11 entry, so an empty list writes nothing and
          // duplicate strings are written twice.
          for (String s : getOptionsList()) {
            output.writeString(11, s);
          }
        if (hasMsgTemplate()) {
          output.writeString(12, getMsgTemplate());
        }
        if (hasClientMsgID()) {
          output.writeUInt64(13, getClientMsgID());
        }
        if (hasNotifyText()) {
          output.writeString(14, getNotifyText());
        }
        if (hasCompatibleText()) {
          output.writeString(15, getCompatibleText());
        }
        if (hasPreviousSeq()) {
          output.writeUInt64(16, getPreviousSeq());
        }
        if (hasExtra()) {
          output.writeString(17, getExtra());
        }
      }
      
      /**
       * -1 means no size is stored. It is set by getSerializedSize and reset only by clear(), so a
       * setter called after a size computation leaves the old value in place.
       */
      private int cachedSize = -1;
      public int getCachedSize() {
        // Computes lazily: the first call runs getSerializedSize, which stores the total, and
        // later calls return the stored value.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      
      /**
       * Adds up, in the same order as writeTo, the encoded length of each field writeTo would
       * emit, then caches the total. With only chatType=5 set: one tag byte plus one varint byte
       * gives 2.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasChatType()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getChatType());
        }
        if (hasFromId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(2, getFromId());
        }
        if (hasFromName()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(3, getFromName());
        }
        if (hasToId()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(4, getToId());
        }
        if (hasSeq()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeUInt64Size(5, getSeq());
        }
        if (hasContent()) {
          // Counts the tag, the length prefix and the nested message's own serialized size.
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeMessageSize(6, getContent());
        }
        if (hasView()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(7, getView());
        }
        if (hasServerTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeUInt64Size(8, getServerTime());
        }
        if (hasSendTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeUInt64Size(9, getSendTime());
        }
        if (hasIsRealTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeBoolSize(10, getIsRealTime());
        }
        {
          // Each element contributes its length prefix plus its UTF-8 bytes; tags are counted
          // separately below.
          int dataSize = 0;
          for (String element : getOptionsList()) {
            dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
              .computeStringSizeNoTag(element);
          }
          size += dataSize;
          // Field 11's tag, 90, fits in one varint byte, so each element adds exactly one tag
          // byte. Options "ab" and "c" give (1+2)+(1+1)=5 data bytes plus 2 tag bytes, 7 in all.
          size += 1 * getOptionsList().size();
        }
        if (hasMsgTemplate()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(12, getMsgTemplate());
        }
        if (hasClientMsgID()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeUInt64Size(13, getClientMsgID());
        }
        if (hasNotifyText()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(14, getNotifyText());
        }
        if (hasCompatibleText()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(15, getCompatibleText());
        }
        if (hasPreviousSeq()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeUInt64Size(16, getPreviousSeq());
        }
        if (hasExtra()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSize(17, getExtra());
        }
        // Stored so that getCachedSize can return it without recounting.
        cachedSize = size;
        return size;
      }
      
      /**
       * Reads tags until end of input and applies each one to this instance. Fields already set
       * stay unless the stream repeats them, in which case the later value wins; options are
       * appended instead.
       */
      public OneMsg mergeFrom(
              com.google.protobuf.micro.CodedInputStreamMicro input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag yields 0 at the end of the input, which ends the loop.
            case 0:
              
              return this;
            default: {
              // Tags not listed below go to the base class; when it reports false, parsing stops
              // and the fields read so far are kept.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Each tag is the field number shifted left three bits, plus the wire type: 8 is field
            // 1 as a varint (1<<3|0), and 18 below is field 2 length-delimited (2<<3|2).
            case 8: {
              setChatType(input.readInt32());
              break;
            }
            case 18: {
              setFromId(input.readString());
              break;
            }
            case 26: {
              setFromName(input.readString());
              break;
            }
            case 34: {
              setToId(input.readString());
              break;
            }
            case 40: {
              setSeq(input.readUInt64());
              break;
            }
            case 50: {
              // A fresh MsgContent replaces any earlier one rather than being merged into it.
              com.baidu.im.frame.pb.ObjMsgContent.MsgContent value = new com.baidu.im.frame.pb.ObjMsgContent.MsgContent();
              input.readMessage(value);
              setContent(value);
              break;
            }
            case 58: {
              setView(input.readString());
              break;
            }
            case 64: {
              setServerTime(input.readUInt64());
              break;
            }
            case 72: {
              setSendTime(input.readUInt64());
              break;
            }
            case 80: {
              setIsRealTime(input.readBool());
              break;
            }
            case 90: {
              // Every occurrence appends, so three field-11 entries on the wire yield three
              // options.
              addOptions(input.readString());
              break;
            }
            case 98: {
              setMsgTemplate(input.readString());
              break;
            }
            case 104: {
              setClientMsgID(input.readUInt64());
              break;
            }
            case 114: {
              setNotifyText(input.readString());
              break;
            }
            case 122: {
              setCompatibleText(input.readString());
              break;
            }
            // 16<<3|0 = 128; it takes two bytes as a varint on the wire, but readTag returns the
            // decoded number.
            case 128: {
              setPreviousSeq(input.readUInt64());
              break;
            }
            // 17<<3|2 = 138, field 17 length-delimited.
            case 138: {
              setExtra(input.readString());
              break;
            }
          }
        }
      }
      
      /**
       * Parses a whole byte array into a new message through the inherited byte-array mergeFrom,
       * hence the cast. isInitialized is not called, so required fields may still be missing.
       */
      public static OneMsg parseFrom(
          byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (OneMsg) new OneMsg().mergeFrom(data);
      }
      
      /**
       * Reads from an existing stream until its end (tag 0) or until the base class declines an
       * unknown tag.
       */
      public static OneMsg parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new OneMsg().mergeFrom(input);
      }
    }
  }
