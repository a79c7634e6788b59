package com.baidu.im.frame.pb;

/**
 * Holds platform codes, each a distinct power of two from 1 to 128, so any set of them sums to a
 * unique value; for example ANDROID | IOS is 8 + 16 = 24.
 */
public final class EnumPlatformType {
  private EnumPlatformType() {}

  public static final int WINDOWS = 1;
  public static final int MAC = 2;
  public static final int _NIX = 4;
  public static final int ANDROID = 8;
  public static final int IOS = 16;
  public static final int WP = 32;
  public static final int WEB = 64;
  public static final int WINDOW_MOBILE = 128;
}
