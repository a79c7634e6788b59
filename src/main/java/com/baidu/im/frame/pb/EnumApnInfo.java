/*
 * Holds int codes 1 to 5 for the access operator, and the private constructor blocks instances.
 */
package com.baidu.im.frame.pb;

public final class EnumApnInfo {
	private EnumApnInfo() {
	}

	public static final int CHINA_MOBILE = 1;
	public static final int CHINA_UNICOM = 2;
	public static final int CHINA_TELECOM = 3;
	public static final int OTHER = 4;
	public static final int NETWORK_UNKNOWN = 5;
}
