/*
 * Wraps a native environment: the public constructor allocates and owns it, and each instance
 * method forwards to sessionJNI with its address. The wrappers IpList, Channelinfo, HiCoreSession
 * and ILogCallback are passed as their native address plus the Java object, and a null argument
 * becomes address 0. Sessions are obtained from createSession and handed back through
 * destroySession.
 */
package com.baidu.im.outapp.network.hichannel;

public class HiCoreEnv {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected HiCoreEnv(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HiCoreEnv obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }


  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sessionJNI.delete_HiCoreEnv(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public HiCoreEnv() {
    this(sessionJNI.new_HiCoreEnv(), true);
  }

  public boolean initEnv(String conf_path) {
    return sessionJNI.HiCoreEnv_initEnv(swigCPtr, this, conf_path);
  }

  public boolean deinitEnv() {
    return sessionJNI.HiCoreEnv_deinitEnv(swigCPtr, this);
  }

  public void initIpist(IpList ipList) {
    sessionJNI.HiCoreEnv_initIpist(swigCPtr, this, IpList.getCPtr(ipList), ipList);
  }

  public void initChannelInfo(Channelinfo channel_info) {
    sessionJNI.HiCoreEnv_initChannelInfo(swigCPtr, this, Channelinfo.getCPtr(channel_info), channel_info);
  }

  public HiCoreSession createSession(String biz_name) {
    long cPtr = sessionJNI.HiCoreEnv_createSession(swigCPtr, this, biz_name);
    // Address 0 yields null. Otherwise the new wrapper gets false as its ownership flag, while the
    // public constructors in this package pass true.
    return (cPtr == 0) ? null : new HiCoreSession(cPtr, false);
  }

  public void destroySession(HiCoreSession session) {
    sessionJNI.HiCoreEnv_destroySession(swigCPtr, this, HiCoreSession.getCPtr(session), session);
  }

  public void enableLog(int enable) {
    sessionJNI.HiCoreEnv_enableLog(swigCPtr, this, enable);
  }

  public void set_log_callback(ILogCallback callback) {
    sessionJNI.HiCoreEnv_set_log_callback(swigCPtr, this, ILogCallback.getCPtr(callback), callback);
  }

}
