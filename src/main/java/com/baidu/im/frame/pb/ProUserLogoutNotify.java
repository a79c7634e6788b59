package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class ProUserLogoutNotify {

  private ProUserLogoutNotify() {}
  /**
   * Sent by the server when the user is logged out. It holds only the optional cause, so an
   * empty message is valid and getCause then returns "".
   */
  public static final class LogoutNotify extends
      MessageMicro {

    // optional string cause = 1;
    private boolean hasCause;
    private String cause_ = "";
    public String getCause() { return cause_; }
    public boolean hasCause() { return hasCause; }
    public LogoutNotify setCause(String value) {
      hasCause = true;
      cause_ = value;
      return this;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasCause()) {
        output.writeString(1, getCause());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasCause()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getCause());
      }
      cachedSize = size;
      return size;
    }

    public LogoutNotify mergeFrom(CodedInputStreamMicro input)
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
          // Tag 10 is field 1, length-delimited; a later occurrence overwrites the earlier value.
          case 10: {
            setCause(input.readString());
            break;
          }
        }
      }
    }

    public static LogoutNotify parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (LogoutNotify) new LogoutNotify().mergeFrom(data);
    }

  }

}
