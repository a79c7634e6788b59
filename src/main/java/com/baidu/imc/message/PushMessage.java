package com.baidu.imc.message;

/**
 * The push message.
 */
public interface PushMessage {
	/**
	 * The notification of the push message.
	 */
	public interface Notification {
		public String getAlert();
		public String getTitle();
		/**
		 * Extras are returned as one String rather than as a map.
		 */
		public String getExtras();
	}
	
	public String getMessage();
	public Notification getNotification();
	
}
