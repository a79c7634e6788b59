package com.baidu.imc.message;

import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.IMMessageStatus;

/**
 * This read-only view does not extend Message, so none of the setters declared there are available
 * here.
 */
public interface IMMessage {
	public AddresseeType getAddresseeType();
	public String getAddresseeID();
	public String getAddresserID();
	public String getAddresserName();
	/**
     * Get the time when the message was sent.
     *
     * @return A {@link long} representing the time when the message was sent.
     */
	public long getSendTime();
	/**
	 * The message ID is a long, while the addressee and addresser IDs are Strings.
	 */
	public long getMessageID();
	public IMMessageStatus getStatus();
	/**
     * Get the text for compatible message.
     *
     * @return A {@link String} representing the compatible text.
     */
	public String getCompatibleText();
	/**
     * Get the extra for the message.
     *
     * @return A {@link String} representing extra information for the message.
     */
	public String getExtra();
}
