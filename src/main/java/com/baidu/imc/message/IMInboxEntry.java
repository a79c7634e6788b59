/*
 * Getters for an inbox entry: its id, addressee type and id, last message and unread count.
 */
package com.baidu.imc.message;

import com.baidu.imc.type.AddresseeType;

public interface IMInboxEntry {
	public String getID();
	public AddresseeType getAddresseeType();
	public String getAddresseeID();
	public IMMessage getLastMessage();
	public int getUnreadCount();
}
