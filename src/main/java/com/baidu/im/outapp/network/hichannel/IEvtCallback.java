/*
 * Java peer of a native callback object, extending ICallback. Construction allocates the native
 * object, gives the base class its upcast address, and connects the director so that native calls
 * can reach this object. notify and onError forward their arguments, together with the native
 * address, through sessionJNI.
 */
package com.baidu.im.outapp.network.hichannel;

public class IEvtCallback extends ICallback {
  private long swigCPtr;

  protected IEvtCallback(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the upcast address, while this class keeps the original address for its
    // own native calls.
    super(sessionJNI.IEvtCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IEvtCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sessionJNI.delete_IEvtCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is inherited, so the base class sees the flag already cleared above.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
          swigCMemOwn = false;
          delete();
  }

  public void swigReleaseOwnership() {
          swigCMemOwn = false;
          sessionJNI.IEvtCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
          swigCMemOwn = true;
          sessionJNI.IEvtCallback_change_ownership(this, swigCPtr, true);
  }

  public void notify(byte[] data, int len, int type) {
    sessionJNI.IEvtCallback_notify__SWIG_0(swigCPtr, this, data, len, type);
  }

  public void notify(LoginState_T state, long seq, LoginResult_T v) {
    // A null state throws NullPointerException, because swigValue is called on it.
    sessionJNI.IEvtCallback_notify__SWIG_1(swigCPtr, this, state.swigValue(), seq, LoginResult_T.getCPtr(v), v);
  }

  public void onError(long seq, int error_no, byte[] data, int len) {
    sessionJNI.IEvtCallback_onError(swigCPtr, this, seq, error_no, data, len);
  }

  public IEvtCallback() {
    this(sessionJNI.new_IEvtCallback(), true);
    sessionJNI.IEvtCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
