package com.baidu.im.frame.pb;

/**
 * Holds int codes 1 to 6 for the client's network access kind, where 6 marks a type that is
 * unknown.
 */
public final class EnumNetworkType {
  private EnumNetworkType() {}

  // APN_NET
  public static final int APN_WWW = 1;
  // WIFI接入
  public static final int APN_WIFI = 2;
  // 2G
  public static final int APN_2G = 3;
  // 3G
  public static final int APN_3G = 4;
  // 4G
  public static final int APN_4G = 5;
  // UNKNOWN
  public static final int APN_UNKNOWN = 6;
}
