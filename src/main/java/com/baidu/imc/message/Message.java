package com.baidu.imc.message;

/**
 * The base message.
 */
public interface Message {
	
	/**
     * Set the addresser name.
     *
     * @param name
     *            A {@link String} representing the addresser name.
     */
	public void setAddresserName(String name);
	/**
     * Set the text for notification.
     *
     * @param text
     *            A {@link String} representing the notification text.
     */
	public void setNotificationText(String text);
	/**
     * Set the text for compatible message.
     *
     * @param text
     *            A {@link String} representing the compatible text.
     */
	public void setCompatibleText(String text);
	
	/**
     * Set the extra for the message.
     *
     * @param extra
     *            A {@link String} representing the extra information for the message.
     */
	public void setExtra(String extra);
}
