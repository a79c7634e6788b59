/*
 * Getters for addressee type and id, addresser id and plain string content.
 */
package com.baidu.imc.message;

import com.baidu.imc.type.AddresseeType;

public interface IMTransientMessage {
	public AddresseeType getAddresseeType();
	public String getAddresseeID();
	public String getAddresserID();
	public String getContent();
}
