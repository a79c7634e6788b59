/*
 * Defines two protobuf-micro messages for registering an app. The request carries an API key, a
 * channel key, a signature and two nested device messages. The response carries a required device
 * id and an optional numeric device type id. Each field keeps a value plus a has-flag: setters
 * raise the flag, clear methods drop it and restore the default, and only flagged fields are
 * sized, written or checked. Serializing goes through getSerializedSize, which also stores
 * cachedSize, and then writeTo; parsing goes through parseFrom, which builds an empty instance and
 * lets mergeFrom fill it tag by tag until the input ends.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/**
 * The private constructor prevents instances, so the class only groups the two nested message
 * classes.
 */
public final class ProRegApp {
	private ProRegApp(){}
	  /**
	   * Request with field numbers 1 to 5, all of which isInitialized requires; the two
	   * message-typed fields must also report themselves initialized.
	   */
	  public static final class RegAppReq extends
	      MessageMicro {

	    // required string apiKey = 1;
	    public static final int APIKEY_FIELD_NUMBER = 1;
	    private boolean hasApiKey;
	    private String apiKey_ = "";
	    public String getApiKey() { return apiKey_; }
	    public boolean hasApiKey() { return hasApiKey; }
	    /**
	     * The flag is raised even when the value equals the default empty string, so an explicitly
	     * set empty key is still written to the output.
	     */
	    public RegAppReq setApiKey(String value) {
	      hasApiKey = true;
	      apiKey_ = value;
	      return this;
	    }
	    public RegAppReq clearApiKey() {
	      hasApiKey = false;
	      apiKey_ = "";
	      return this;
	    }

	    // required string channelKey = 2;
	    public static final int CHANNELKEY_FIELD_NUMBER = 2;
	    private boolean hasChannelKey;
	    private String channelKey_ = "";
	    public String getChannelKey() { return channelKey_; }
	    public boolean hasChannelKey() { return hasChannelKey; }
	    public RegAppReq setChannelKey(String value) {
	      hasChannelKey = true;
	      channelKey_ = value;
	      return this;
	    }
	    public RegAppReq clearChannelKey() {
	      hasChannelKey = false;
	      channelKey_ = "";
	      return this;
	    }

	    // required .DeviceInfo deviceInfo = 3;
	    public static final int DEVICEINFO_FIELD_NUMBER = 3;
	    private boolean hasDeviceInfo;
	    private ObjDeviceInfo.DeviceInfo deviceInfo_ = null;
	    public boolean hasDeviceInfo() { return hasDeviceInfo; }
	    public ObjDeviceInfo.DeviceInfo getDeviceInfo() { return deviceInfo_; }
	    /**
	     * Null is rejected so that a raised hasDeviceInfo always comes with a non-null object,
	     * which isInitialized, writeTo and getSerializedSize dereference.
	     */
	    public RegAppReq setDeviceInfo(ObjDeviceInfo.DeviceInfo value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      hasDeviceInfo = true;
	      deviceInfo_ = value;
	      return this;
	    }
	    public RegAppReq clearDeviceInfo() {
	      hasDeviceInfo = false;
	      deviceInfo_ = null;
	      return this;
	    }

	    // required string sign = 4;
	    public static final int SIGN_FIELD_NUMBER = 4;
	    private boolean hasSign;
	    private String sign_ = "";
	    public String getSign() { return sign_; }
	    public boolean hasSign() { return hasSign; }
	    public RegAppReq setSign(String value) {
	      hasSign = true;
	      sign_ = value;
	      return this;
	    }
	    public RegAppReq clearSign() {
	      hasSign = false;
	      sign_ = "";
	      return this;
	    }

	    // required .DeviceTypeInfo deviceTypeInfo = 5;
	    public static final int DEVICETYPEINFO_FIELD_NUMBER = 5;
	    private boolean hasDeviceTypeInfo;
	    private ObjDeviceTypeInfo.DeviceTypeInfo deviceTypeInfo_ = null;
	    public boolean hasDeviceTypeInfo() { return hasDeviceTypeInfo; }
	    public ObjDeviceTypeInfo.DeviceTypeInfo getDeviceTypeInfo() { return deviceTypeInfo_; }
	    public RegAppReq setDeviceTypeInfo(ObjDeviceTypeInfo.DeviceTypeInfo value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      hasDeviceTypeInfo = true;
	      deviceTypeInfo_ = value;
	      return this;
	    }
	    public RegAppReq clearDeviceTypeInfo() {
	      hasDeviceTypeInfo = false;
	      deviceTypeInfo_ = null;
	      return this;
	    }

	    /**
	     * Resets every field and marks the cached size stale, since the cleared message now
	     * serializes to zero bytes.
	     */
	    public final RegAppReq clear() {
	      clearApiKey();
	      clearChannelKey();
	      clearDeviceInfo();
	      clearSign();
	      clearDeviceTypeInfo();
	      cachedSize = -1;
	      return this;
	    }

	    /**
	     * The five has-flags are checked first, and the nested isInitialized calls run only after
	     * that, because an unset message field holds null and would throw.
	     */
	    public final boolean isInitialized() {
	      if (!hasApiKey) return false;
	      if (!hasChannelKey) return false;
	      if (!hasDeviceInfo) return false;
	      if (!hasSign) return false;
	      if (!hasDeviceTypeInfo) return false;
	      if (!getDeviceInfo().isInitialized()) return false;
	      if (!getDeviceTypeInfo().isInitialized()) return false;
	      return true;
	    }

	    public void writeTo(CodedOutputStreamMicro output)
	        throws java.io.IOException {
	      // Fields are written in ascending field-number order and only when flagged, so unset
	      // fields take no bytes at all.
	      if (hasApiKey()) {
	        output.writeString(1, getApiKey());
	      }
	      if (hasChannelKey()) {
	        output.writeString(2, getChannelKey());
	      }
	      if (hasDeviceInfo()) {
	        output.writeMessage(3, getDeviceInfo());
	      }
	      if (hasSign()) {
	        output.writeString(4, getSign());
	      }
	      if (hasDeviceTypeInfo()) {
	        output.writeMessage(5, getDeviceTypeInfo());
	      }
	    }

	    private int cachedSize = -1;
	/**
	 * Returns the size stored by the last getSerializedSize call and computes it only while
	 * cachedSize is still -1; a value computed before later setter calls is returned unchanged,
	 * whereas getSerializedSize always recomputes.
	 */
	public int getCachedSize() {
		if (cachedSize < 0) {
			// Compute the size.
			getSerializedSize();
		}
		return cachedSize;
	}

	    /**
	     * Sums each flagged field's tag plus payload; for example, apiKey "abc" alone costs 1 tag
	     * byte + 1 length byte + 3 bytes = 5.
	     */
	    public int getSerializedSize() {
	      int size = 0;
	      if (hasApiKey()) {
	        size += CodedOutputStreamMicro.computeStringSize(1, getApiKey());
	      }
	      if (hasChannelKey()) {
	        size += CodedOutputStreamMicro
	          .computeStringSize(2, getChannelKey());
	      }
	      if (hasDeviceInfo()) {
	        size += CodedOutputStreamMicro
	          .computeMessageSize(3, getDeviceInfo());
	      }
	      if (hasSign()) {
	        size += CodedOutputStreamMicro.computeStringSize(4, getSign());
	      }
	      if (hasDeviceTypeInfo()) {
	        size += CodedOutputStreamMicro
	          .computeMessageSize(5, getDeviceTypeInfo());
	      }
	      cachedSize = size;
	      return size;
	    }

	    /**
	     * Each tag is the field number shifted left three bits, or'd with the wire type: 10 is
	     * field 1 length-delimited (1<<3|2), and 18, 26, 34 and 42 are fields 2 to 5 the same way.
	     * A repeated field number overwrites the earlier value, and a nested message is read into
	     * a fresh instance that replaces the old one instead of merging into it.
	     */
	    public RegAppReq mergeFrom(
	        CodedInputStreamMicro input)
	        throws java.io.IOException {
	      while (true) {
	        int tag = input.readTag();
	        switch (tag) {
	          // readTag yields 0 at the end of the input, which ends parsing normally with
	          // whatever was read.
	          case 0:
	            return this;
	          default: {
	            // parseUnknownField skips a field this message does not know; a false result stops
	            // parsing and returns the fields read so far.
	            if (!parseUnknownField(input, tag)) {
	              return this;
	            }
	            break;
	          }
	          case 10: {
	            setApiKey(input.readString());
	            break;
	          }
	          case 18: {
	            setChannelKey(input.readString());
	            break;
	          }
	          case 26: {
	            ObjDeviceInfo.DeviceInfo value = new ObjDeviceInfo.DeviceInfo();
	            input.readMessage(value);
	            setDeviceInfo(value);
	            break;
	          }
	          case 34: {
	            setSign(input.readString());
	            break;
	          }
	          case 42: {
	            ObjDeviceTypeInfo.DeviceTypeInfo value = new ObjDeviceTypeInfo.DeviceTypeInfo();
	            input.readMessage(value);
	            setDeviceTypeInfo(value);
	            break;
	          }
	        }
	      }
	    }


	    /**
	     * The inherited byte-array mergeFrom returns the base message type, hence the cast back to
	     * RegAppReq.
	     */
	    public static RegAppReq parseFrom(
	        byte[] data)
	        throws InvalidProtocolBufferMicroException {
	      return (RegAppReq)
	        new RegAppReq().mergeFrom(data);
	    }
	    public static RegAppReq parseFrom(
	        CodedInputStreamMicro input)
	        throws java.io.IOException {
	      return new RegAppReq()
	        .mergeFrom(input);
	    }
	  }

	  /**
	   * Response in which only deviceId is required; deviceTypeId is an optional uint32 held in a
	   * Java int.
	   */
	  public static final class RegAppRsp extends
	      MessageMicro {
	    // optional uint32 deviceTypeId = 1;
	    public static final int DEVICETYPEID_FIELD_NUMBER = 1;
	    private boolean hasDeviceTypeId;
	    private int deviceTypeId_ = 0;
	    public boolean hasDeviceTypeId() { return hasDeviceTypeId; }
	    public int getDeviceTypeId() { return deviceTypeId_; }
	    public RegAppRsp setDeviceTypeId(int value) {
	      hasDeviceTypeId = true;
	      deviceTypeId_ = value;
	      return this;
	    }
	    public RegAppRsp clearDeviceTypeId() {
	      hasDeviceTypeId = false;
	      deviceTypeId_ = 0;
	      return this;
	    }

	    // required string deviceId = 2;
	    public static final int DEVICEID_FIELD_NUMBER = 2;
	    private boolean hasDeviceId;
	    private String deviceId_ = "";
	    public String getDeviceId() { return deviceId_; }
	    public boolean hasDeviceId() { return hasDeviceId; }
	    public RegAppRsp setDeviceId(String value) {
	      hasDeviceId = true;
	      deviceId_ = value;
	      return this;
	    }
	    public RegAppRsp clearDeviceId() {
	      hasDeviceId = false;
	      deviceId_ = "";
	      return this;
	    }

	    public final RegAppRsp clear() {
	      clearDeviceTypeId();
	      clearDeviceId();
	      cachedSize = -1;
	      return this;
	    }

	    public final boolean isInitialized() {
	      if (!hasDeviceId) return false;
	      return true;
	    }

	    public void writeTo(CodedOutputStreamMicro output)
	        throws java.io.IOException {
	      // writeUInt32 encodes the int's raw bits as a varint, so a value with the top bit set
	      // takes 5 bytes.
	      if (hasDeviceTypeId()) {
	        output.writeUInt32(1, getDeviceTypeId());
	      }
	      if (hasDeviceId()) {
	        output.writeString(2, getDeviceId());
	      }
	    }

	    private int cachedSize = -1;
	public int getCachedSize() {
		if (cachedSize < 0) {
			// Compute the size.
			getSerializedSize();
		}
		return cachedSize;
	}

	    /**
	     * For example, deviceTypeId 300 adds 1 tag byte + 2 varint bytes = 3, and deviceId "ab"
	     * adds 1 + 1 + 2 = 4, giving 7.
	     */
	    public int getSerializedSize() {
	      int size = 0;
	      if (hasDeviceTypeId()) {
	        size += CodedOutputStreamMicro
	          .computeUInt32Size(1, getDeviceTypeId());
	      }
	      if (hasDeviceId()) {
	        size += CodedOutputStreamMicro.computeStringSize(2, getDeviceId());
	      }
	      cachedSize = size;
	      return size;
	    }

	    public RegAppRsp mergeFrom(
	        CodedInputStreamMicro input)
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
	          // Tag 8 is field 1 with the varint wire type (1<<3|0), and tag 18 is field 2
	          // length-delimited (2<<3|2).
	          case 8: {
	            setDeviceTypeId(input.readUInt32());
	            break;
	          }
	          case 18: {
	            setDeviceId(input.readString());
	            break;
	          }
	        }
	      }
	    }


	    public static RegAppRsp parseFrom(
	        byte[] data)
	        throws InvalidProtocolBufferMicroException {
	      return (RegAppRsp)
	        new RegAppRsp().mergeFrom(data);
	    }
	    public static RegAppRsp parseFrom(
	        CodedInputStreamMicro input)
	        throws java.io.IOException {
	      return new RegAppRsp()
	        .mergeFrom(input);
	    }
	  }

}
