/*
 * Holds result codes for session requests: 0 is success and every failure lies between 10100 and
 * 10190. 10100 to 10105 cover parameter, token and app checks, 10110 and 10120 cover session
 * state, 10130 covers the access rule and 10190 covers lower-level errors.
 */
package com.baidu.im.frame.pb;

public final class EnumSessionResult {
  private EnumSessionResult() {}

  // 成功处理
  public static final int SESSION_SUCCESS = 0;
  // 参数传递错误
  public static final int SESSION_PARAM_ERROR = 10100;
  // token不存在
  public static final int SESSION_TOKEN_NOT_EXIST = 10101;
  // 错误的APIKEY和SECRET_KEY
  public static final int SESSION_INVALID_APIKEY_SECRET_KEY = 10102;
  // APP不存在
  public static final int SESSION_APP_NOT_EXIST = 10103;
  // 获取不到APPINFO STATUS的值
  public static final int SESSION_NO_APPINFO_STATUS = 10104;
  // 获取APPINFO STATUS的值为离线
  public static final int SESSION_APPINFO_OFFLINE = 10105;
  // 会话已离线
  public static final int SESSION_OFFLINE = 10110;
  // 会话不存在
  public static final int SESSION_SESSION_NOT_EXIST = 10120;
  // 禁止内部机器访问SK接口
  public static final int SESSION_BACKEND_SEVER_NOT_ALLOW = 10130;
  // 各种底层错误
  public static final int SESSION_SERVER_ERROR = 10190;
}
