/*
 * Holds one im_inbox row per addressee as mutable fields, plus the decoded last message. getID
 * builds its key from addresseeType and addresseeID through AddresseeKeyUtils. unreadCount is
 * stored as given and not computed from the read and receive markers, so whoever updates the row
 * sets both.
 */
package com.baidu.imc.impl.im.message;

import com.baidu.imc.impl.im.util.AddresseeKeyUtils;
import com.baidu.imc.message.IMInboxEntry;
import com.baidu.imc.message.IMMessage;
import com.baidu.imc.type.AddresseeType;

/**
 * A row of im_inbox. lastMessage is no column: InboxDBUtil decodes it from msgBody.
 */
public class IMInboxEntryImpl implements IMInboxEntry {
	/**
	 * Id and time of the last read message; the receive pair below marks the last received one.
	 */
	private long lastReadMessageID;
	private long lastReadMessageTime;
	private long lastReceiveMessageID;
	private long lastReceiveMessageTime;
	/**
	 * An int, held in an INTEGER column.
	 */
	private int unreadCount;
	/**
	 * With addresseeID, the pair that getID builds its key from.
	 */
	private AddresseeType addresseeType;
	private String addresseeID;
	private String addresseeName;
	/**
	 * The stored bytes of the last message; the setter keeps the caller's array.
	 */
	private byte[] msgBody;
	/**
	 * Not kept in step with msgBody: setMsgBody leaves it alone and setLastMessage leaves msgBody
	 * alone, so a caller changing the last message sets both.
	 */
	private BDHiIMMessage lastMessage;
	/**
	 * Column ineffective, INTEGER NOT NULL with default 0.
	 */
	private boolean ineffective;
	/**
	 * ext0 to ext4 map to the im_inbox text columns of the same names.
	 */
	private String ext0;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;

	/**
	 * The addressee key, e.g. "USER:42".
	 */
	@Override
	public String getID() {
		return AddresseeKeyUtils.buildAddresseeKey(addresseeType, addresseeID);
	}

	public long getLastReadMessageID() {
		return lastReadMessageID;
	}

	public void setLastReadMessageID(long lastReadMessageID) {
		this.lastReadMessageID = lastReadMessageID;
	}

	public long getLastReadMessageTime() {
		return lastReadMessageTime;
	}

	public void setLastReadMessageTime(long lastReadMessageTime) {
		this.lastReadMessageTime = lastReadMessageTime;
	}

	public long getLastReceiveMessageID() {
		return lastReceiveMessageID;
	}

	public void setLastReceiveMessageID(long lastReceiveMessageID) {
		this.lastReceiveMessageID = lastReceiveMessageID;
	}

	public long getLastReceiveMessageTime() {
		return lastReceiveMessageTime;
	}

	public void setLastReceiveMessageTime(long lastReceiveMessageTime) {
		this.lastReceiveMessageTime = lastReceiveMessageTime;
	}

	@Override
	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	@Override
	public AddresseeType getAddresseeType() {
		return addresseeType;
	}

	public void setAddresseeType(AddresseeType addresseeType) {
		this.addresseeType = addresseeType;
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

	public byte[] getMsgBody() {
		return msgBody;
	}

	public void setMsgBody(byte[] msgBody) {
		this.msgBody = msgBody;
	}

	@Override
	public IMMessage getLastMessage() {
		// Typed as IMMessage for the interface; the field keeps the BDHiIMMessage that
		// setLastMessage took.
		return lastMessage;
	}

	public void setLastMessage(BDHiIMMessage lastMessage) {
		this.lastMessage = lastMessage;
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
