package com.baidu.im.frame.pb;

/**
 * Holds int codes 1 to 4 for a packet's role: request, response, notification or custom.
 */
public final class EnumPacketType {
  private EnumPacketType() {}

  public static final int REQUEST = 1;
  public static final int RESPONSE = 2;
  public static final int NOTIFYCATION = 3;
  public static final int CUSTOM = 4;
}
