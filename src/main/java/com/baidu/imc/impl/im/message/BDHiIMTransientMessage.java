/*
 * Plain mutable holder of a transient message's addressee, addresser, string content and status,
 * with no checks in any setter; unlike BDHiIMMessage it has no id, times or body.
 */
package com.baidu.imc.impl.im.message;

import com.baidu.imc.message.IMTransientMessage;
import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.IMMessageStatus;

/**
 * A transient message with its addressee and addresser, as IMMessageConvertor builds it.
 */
public class BDHiIMTransientMessage implements IMTransientMessage {

	private AddresseeType addresseeType;
	private String addresseeID;
	private String addresserID;
	private String addresserName;
	/**
	 * Text content only; there is no byte payload or content list here.
	 */
	private String content;
	/**
	 * Null until setStatus is called.
	 */
	private IMMessageStatus status;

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

	@Override
	public String getAddresserID() {
		return addresserID;
	}

	public void setAddresserID(String addresserID) {
		this.addresserID = addresserID;
	}

	public String getAddresserName() {
		return addresserName;
	}

	public void setAddresserName(String addresserName) {
		this.addresserName = addresserName;
	}

	@Override
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public IMMessageStatus getStatus() {
		return status;
	}

	public void setStatus(IMMessageStatus status) {
		this.status = status;
	}
}
