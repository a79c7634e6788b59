/*
 * Describes a notice as a protobuf-micro message holding two unsigned ids, builderId and openType,
 * each paired with a list of KV messages. The scalar fields use has-flags like other micro
 * messages. The lists start as the shared empty list and switch to a private ArrayList on the
 * first add. writeTo and getSerializedSize walk the lists in order, emitting one record per
 * element. mergeFrom appends each incoming element, so list order survives a round trip, and
 * isInitialized requires both ids and checks every KV element.
 */
package com.baidu.im.frame.pb;

public final class ObjInformDesc {
  private ObjInformDesc() {}
  public static final class InformDesc extends
      com.google.protobuf.micro.MessageMicro {
    public static final int BUILDERID_FIELD_NUMBER = 1;
    private boolean hasBuilderId;
    private int builderId_ = 0;
    public int getBuilderId() { return builderId_; }
    public boolean hasBuilderId() { return hasBuilderId; }
    public InformDesc setBuilderId(int value) {
      hasBuilderId = true;
      builderId_ = value;
      return this;
    }
    public InformDesc clearBuilderId() {
      hasBuilderId = false;
      builderId_ = 0;
      return this;
    }

    public static final int BUILDERARGS_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list; addBuilderArgs replaces it with a private
     * ArrayList before the first element is stored.
     */
    private java.util.List<com.baidu.im.frame.pb.ObjKv.KV> builderArgs_ =
      java.util.Collections.emptyList();
    /**
     * Returns the backing list itself, not a copy.
     */
    public java.util.List<com.baidu.im.frame.pb.ObjKv.KV> getBuilderArgsList() {
      return builderArgs_;
    }
    public int getBuilderArgsCount() { return builderArgs_.size(); }
    public com.baidu.im.frame.pb.ObjKv.KV getBuilderArgs(int index) {
      return builderArgs_.get(index);
    }
    /**
     * Only replaces an element at an existing index and never grows the list; new entries go
     * through addBuilderArgs.
     */
    public InformDesc setBuilderArgs(int index,
        com.baidu.im.frame.pb.ObjKv.KV value) {
      if (value == null) {
        throw new NullPointerException();
      }
      builderArgs_.set(index, value);
      return this;
    }
    public InformDesc addBuilderArgs(com.baidu.im.frame.pb.ObjKv.KV value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The isEmpty test detects the shared empty list, which cannot be added to, and swaps in a
      // mutable list before the add.
      if (builderArgs_.isEmpty()) {
        builderArgs_ = new java.util.ArrayList<com.baidu.im.frame.pb.ObjKv.KV>();
      }
      builderArgs_.add(value);
      return this;
    }
    /**
     * Drops all elements by restoring the shared empty list rather than emptying the current one.
     */
    public InformDesc clearBuilderArgs() {
      builderArgs_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int OPENTYPE_FIELD_NUMBER = 3;
    private boolean hasOpenType;
    private int openType_ = 0;
    public int getOpenType() { return openType_; }
    public boolean hasOpenType() { return hasOpenType; }
    public InformDesc setOpenType(int value) {
      hasOpenType = true;
      openType_ = value;
      return this;
    }
    public InformDesc clearOpenType() {
      hasOpenType = false;
      openType_ = 0;
      return this;
    }

    public static final int OPENARGS_FIELD_NUMBER = 4;
    private java.util.List<com.baidu.im.frame.pb.ObjKv.KV> openArgs_ =
      java.util.Collections.emptyList();
    public java.util.List<com.baidu.im.frame.pb.ObjKv.KV> getOpenArgsList() {
      return openArgs_;
    }
    public int getOpenArgsCount() { return openArgs_.size(); }
    public com.baidu.im.frame.pb.ObjKv.KV getOpenArgs(int index) {
      return openArgs_.get(index);
    }
    public InformDesc setOpenArgs(int index,
        com.baidu.im.frame.pb.ObjKv.KV value) {
      if (value == null) {
        throw new NullPointerException();
      }
      openArgs_.set(index, value);
      return this;
    }
    /**
     * Same null check and swap from the shared empty list as addBuilderArgs, applied to the
     * openArgs list.
     */
    public InformDesc addOpenArgs(com.baidu.im.frame.pb.ObjKv.KV value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (openArgs_.isEmpty()) {
        openArgs_ = new java.util.ArrayList<com.baidu.im.frame.pb.ObjKv.KV>();
      }
      openArgs_.add(value);
      return this;
    }
    public InformDesc clearOpenArgs() {
      openArgs_ = java.util.Collections.emptyList();
      return this;
    }

    public final InformDesc clear() {
      clearBuilderId();
      clearBuilderArgs();
      clearOpenType();
      clearOpenArgs();
      cachedSize = -1;
      return this;
    }

    /**
     * builderId and openType are required, and every KV in both lists must itself be initialized;
     * empty lists pass.
     */
    public final boolean isInitialized() {
      if (!hasBuilderId) return false;
      if (!hasOpenType) return false;
      for (com.baidu.im.frame.pb.ObjKv.KV element : getBuilderArgsList()) {
        if (!element.isInitialized()) return false;
      }
      for (com.baidu.im.frame.pb.ObjKv.KV element : getOpenArgsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      if (hasBuilderId()) {
        output.writeUInt32(1, getBuilderId());
      }
      // Each element becomes its own field-2 record in list order, and an empty list writes
      // nothing.
      for (com.baidu.im.frame.pb.ObjKv.KV element : getBuilderArgsList()) {
        output.writeMessage(2, element);
      }
      if (hasOpenType()) {
        output.writeUInt32(3, getOpenType());
      }
      for (com.baidu.im.frame.pb.ObjKv.KV element : getOpenArgsList()) {
        output.writeMessage(4, element);
      }
    }

    /**
     * -1 means not yet computed; only clear resets it, so list changes after a size call are not
     * reflected until getSerializedSize runs again.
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
      int size = 0;
      if (hasBuilderId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(1, getBuilderId());
      }
      // Each list adds one computeMessageSize term per element, so two KVs of 4 bytes each add 2
      // times (1 tag + 1 length + 4), or 12.
      for (com.baidu.im.frame.pb.ObjKv.KV element : getBuilderArgsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      if (hasOpenType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeUInt32Size(3, getOpenType());
      }
      for (com.baidu.im.frame.pb.ObjKv.KV element : getOpenArgsList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public InformDesc mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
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
          // Tag 8 is field 1 varint; 18 and 34 are fields 2 and 4 with wire type 2, and 24 is
          // field 3 varint.
          case 8: {
            setBuilderId(input.readUInt32());
            break;
          }
          case 18: {
            // A new KV is read for each occurrence and appended in arrival order, so repeated
            // fields accumulate rather than replace the earlier ones.
            com.baidu.im.frame.pb.ObjKv.KV value = new com.baidu.im.frame.pb.ObjKv.KV();
            input.readMessage(value);
            addBuilderArgs(value);
            break;
          }
          case 24: {
            setOpenType(input.readUInt32());
            break;
          }
          case 34: {
            com.baidu.im.frame.pb.ObjKv.KV value = new com.baidu.im.frame.pb.ObjKv.KV();
            input.readMessage(value);
            addOpenArgs(value);
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array through the base class mergeFrom, whose declared return type needs
     * the cast; required fields are not checked here.
     */
    public static InformDesc parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (InformDesc) new InformDesc().mergeFrom(data);
    }

    public static InformDesc parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new InformDesc().mergeFrom(input);
    }
  }
}
