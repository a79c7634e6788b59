package com.baidu.im.frame.pb;

/**
 * Holds int codes 1 to 5 that choose a message body's form, from plain text through image, voice
 * and file to custom data.
 */
public final class EnumMsgTemplate {
  private EnumMsgTemplate() {}

  // 简单文字
  public static final int MSG_TEMPLATE_SIMPLE_TEXT = 1;
  // 简单图片
  public static final int MSG_TEMPLATE_SIMPLE_IMAGE = 2;
  // 简单语音
  public static final int MSG_TEMPLATE_SIMPLE_VOICE = 3;
  // 文件
  public static final int MSG_TEMPLATE_SIMPLE_FILE = 4;
  // 自定义内容数据
  public static final int MSG_TEMPLATE_SIMPLE_DATA = 5;
}
