package com.baidu.im.frame.pb;

/**
 * Holds int codes 1 to 3 for the chat kind, and no instances can be made.
 */
public final class EnumChatType {
  private EnumChatType() {}

  // 单聊
  public static final int CHAT_P2P = 1;
  // 群聊
  public static final int CHAT_P2G = 2;
  // 公众号
  public static final int CHAT_PA = 3;
}
