package com.baidu.im.frame.pb;

/**
 * Holds int codes 1 to 3 for notification kinds: logout, config change and log upload.
 */
public final class EnumNotifyType {
  private EnumNotifyType() {}

  public static final int LOGOUT_NOTIFY = 1;
  public static final int CONFIG_CHANGED_NOTIFY = 2;
  public static final int UPLOAD_LOG_NOTIFY = 3;
}
