/*
 * Holds result codes for a push confirmation: 0 on success, and otherwise a code from 10400 to
 * 10402, where 10402 means only part of it succeeded.
 */
package com.baidu.im.frame.pb;

public final class EnumPushconfirmResult {
  private EnumPushconfirmResult() {}

  // 成功处理
  public static final int CONFIRM_SUCCESS = 0;
  // 请求参数异常
  public static final int CONFIRM_PARAM_ERROR = 10400;
  // 服务器内部异常
  public static final int CONFIRM_SERVER_ERROR = 10401;
  // 部分成功
  public static final int CONFIRM_HALF_SUCCESS = 10402;
}
