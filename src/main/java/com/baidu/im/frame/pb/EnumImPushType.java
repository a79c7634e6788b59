/*
 * Holds type tags 1 to 5 for pushes to the client: a chat message, its receive and read
 * acknowledgements, a sync, and a settings change.
 */
package com.baidu.im.frame.pb;

public final class EnumImPushType {
  private EnumImPushType() {}

  // 代表推送聊天消息到客户端时所用的type标签
  public static final int IM_PUSH_CHAT_MSG = 1;
  // 标识客户端已经收到了这条消息
  public static final int IM_PUSH_CHAT_MSG_RECV_ACK = 2;
  // 标识客户端已经拉取过这条消息
  public static final int IM_PUSH_CHAT_MSG_READ_ACK = 3;
  // 消息同步
  public static final int IM_PUSH_CHAT_MSG_SYNC = 4;
  // 聊天设置变更
  public static final int IM_PUSH_CHAT_SETTINGS_CHANGED = 5;
}
