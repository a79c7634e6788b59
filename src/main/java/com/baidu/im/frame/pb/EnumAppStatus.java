/*
 * Holds int codes 1 to 3 for an app's status, and the private constructor blocks instances.
 */
package com.baidu.im.frame.pb;

public final class EnumAppStatus {
  private EnumAppStatus() {}

  // APP任何时候下，都为空
  public static final int APP_NULL = 1;
  // APP任何时候下，都在线
  public static final int APP_ONLINE = 2;
  // APP任何时候下，都不在线
  public static final int APP_OFFLINE = 3;
}
