/*
 * Holds every column of an im_msg row as a mutable field with plain accessors; no setter checks or
 * copies its argument. Each subclass sets messageType in its constructor and holds the decoded
 * contents, while OneMsgConverter fills the shared fields from a server OneMsg.
 */
package com.baidu.imc.impl.im.message;

import com.baidu.imc.message.IMMessage;
import com.baidu.imc.message.Message;
import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.IMMessageStatus;

/**
 * A message as the im_msg table keeps it. messageID is the row id, 0 until stored. body is the
 * serialized ObjOneMsg.OneMsg; the contents of the subclasses are read from it by
 * OneMsgConverter.
 */
public abstract class BDHiIMMessage implements IMMessage, Message {
	private long messageID;
	private String addresseeID;
	/**
	 * Not on the wire, so null on messages OneMsgConverter builds.
	 */
	private String addresseeName;
	/**
	 * From the OneMsg chat type; an unknown code becomes USER.
	 */
	private AddresseeType addresseeType;
	private String addresserID;
	private String addresserName;
	/**
	 * The OneMsg seq, kept in the INTEGER column msgSeq.
	 */
	private long msgSeq;
	/**
	 * The OneMsg clientMsgID, kept in the column cmsgId.
	 */
	private long clientMessageID;
	/**
	 * Set by each subclass constructor and stored by name(), e.g. TEXT.
	 */
	private BDHI_IMMESSAGE_TYPE messageType;
	/**
	 * SENT for every message OneMsgConverter builds from the server.
	 */
	private IMMessageStatus status;
	/**
	 * Copied unchanged from the OneMsg, as is serverTime below.
	 */
	private long sendTime;
	private long serverTime;
	/**
	 * Copied from the OneMsg compatibleText; notificationText comes from notifyText, extra from
	 * extra.
	 */
	private String compatibleText;
	private String notificationText;
	private String extra;
	/**
	 * getBody and setBody share the array; markVoicePlayedToIMMessage parses it, edits the voices
	 * and sets a newly serialized array.
	 */
	private byte[] body;
	/**
	 * The OneMsg view.
	 */
	private String msgView;
	/**
	 * The template code as a string; "1" to "4" pick text, image, voice and file, anything else
	 * custom.
	 */
	private String msgTemplate;
	/**
	 * Filled from the OneMsg previousSeq, so it holds a sequence number rather than an im_msg row
	 * id.
	 */
	private long previousMsgID;
	/**
	 * Column ineffective, INTEGER NOT NULL with default 0.
	 */
	private boolean ineffective;
	/**
	 * ext0 to ext4 map to the im_msg text columns of the same names; OneMsgConverter leaves them
	 * null.
	 */
	private String ext0;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;

	@Override
	public long getMessageID() {
		return messageID;
	}

	public void setMessageID(long messageID) {
		this.messageID = messageID;
	}

	@Override
	public String getAddresseeID() {
		return addresseeID;
	}

	public void setAddresseeID(String addresseeID) {
		this.addresseeID = addresseeID;
	}

	public String getAddresseeName() {
		return addresseeName;
	}

	public void setAddresseeName(String addresseeName) {
		this.addresseeName = addresseeName;
	}

	@Override
	public AddresseeType getAddresseeType() {
		return addresseeType;
	}

	public void setAddresseeType(AddresseeType addresseeType) {
		this.addresseeType = addresseeType;
	}

	@Override
	public String getAddresserID() {
		return addresserID;
	}

	public void setAddresserID(String addresserID) {
		this.addresserID = addresserID;
	}

	@Override
	public String getAddresserName() {
		return addresserName;
	}

	@Override
	public void setAddresserName(String addresserName) {
		this.addresserName = addresserName;
	}

	public long getMsgSeq() {
		return msgSeq;
	}

	public void setMsgSeq(long msgSeq) {
		this.msgSeq = msgSeq;
	}

	public long getClientMessageID() {
		return clientMessageID;
	}

	public void setClientMessageID(long clientMessageID) {
		this.clientMessageID = clientMessageID;
	}

	public BDHI_IMMESSAGE_TYPE getMessageType() {
		return messageType;
	}

	public void setMessageType(BDHI_IMMESSAGE_TYPE messageType) {
		this.messageType = messageType;
	}

	@Override
	public IMMessageStatus getStatus() {
		return status;
	}

	public void setStatus(IMMessageStatus status) {
		this.status = status;
	}

	@Override
	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public long getServerTime() {
		return serverTime;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

	@Override
	public String getCompatibleText() {
		return compatibleText;
	}

	@Override
	public void setCompatibleText(String compatibleText) {
		this.compatibleText = compatibleText;
	}

	public String getNotificationText() {
		return notificationText;
	}

	@Override
	public void setNotificationText(String notificationText) {
		this.notificationText = notificationText;
	}

	@Override
	public String getExtra() {
		return extra;
	}

	@Override
	public void setExtra(String extra) {
		this.extra = extra;
	}

	public byte[] getBody() {
		return body;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public String getMsgView() {
		return msgView;
	}

	public void setMsgView(String msgView) {
		this.msgView = msgView;
	}

	public String getMsgTemplate() {
		return msgTemplate;
	}

	public void setMsgTemplate(String msgTemplate) {
		this.msgTemplate = msgTemplate;
	}

	public long getPreviousMsgID() {
		return previousMsgID;
	}

	public void setPreviousMsgID(long previousMsgID) {
		this.previousMsgID = previousMsgID;
	}

	public boolean isIneffective() {
		return ineffective;
	}

	public void setIneffective(boolean ineffective) {
		this.ineffective = ineffective;
	}

	public String getExt0() {
		return ext0;
	}

	public void setExt0(String ext0) {
		this.ext0 = ext0;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}
}
