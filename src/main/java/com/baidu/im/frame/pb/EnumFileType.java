package com.baidu.im.frame.pb;

/**
 * Holds int codes 1 to 3 for the kind of file content a value carries.
 */
public final class EnumFileType {
  private EnumFileType() {}

  // 图片
  public static final int FILE_IMAGE = 1;
  // 语音
  public static final int FILE_VOICE = 2;
  // 自定义
  public static final int FILE_CUSTOM = 3;
}
