/*
 * Holds two int codes for channel state, 1 and 2.
 */
package com.baidu.im.frame.pb;

public final class EnumChannelStatus {
  private EnumChannelStatus() {}

  // 未建立状态
  public static final int CHANNEL_UNLINK = 1;
  // 正常连接
  public static final int CHANNEL_NORMAL = 2;
}
