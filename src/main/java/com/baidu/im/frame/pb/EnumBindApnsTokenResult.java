/*
 * Holds result codes for binding a token: 0 on success, otherwise 10500.
 */
package com.baidu.im.frame.pb;

public final class EnumBindApnsTokenResult {
  private EnumBindApnsTokenResult() {}

  // 成功处理
  public static final int BIND_SUCCESS = 0;
  // 未知错误
  public static final int BIND_FAILED = 10500;
}
