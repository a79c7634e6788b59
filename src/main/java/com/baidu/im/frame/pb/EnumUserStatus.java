/*
 * Holds int codes 1 to 3 for a user's status, using the same numbers for null, online and offline
 * as the app status codes.
 */
package com.baidu.im.frame.pb;

public final class EnumUserStatus {
  private EnumUserStatus() {}

  // USER任何时候下，都为空
  public static final int USER_NULL = 1;
  // USER任何时候下，都是在线
  public static final int USER_ONLINE = 2;
  // USER任何时候下，都是离线
  public static final int USER_OFFLINE = 3;
}
