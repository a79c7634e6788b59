/*
 * Builds a heartbeat request carrying the session id, app id, background flag and channel key,
 * sends it through an in-app session, and reports the outcome to an optional listener and
 * callback. send starts a timeout timer before handing off the packet; onResponse then stops it,
 * records when the heartbeat came back, derives a server clock offset and clears the
 * connection-lost flag on success, while onTimeout cancels the sender and reports SEND_TIME_OUT. A
 * send that fails at once stops the timer and reports from send itself, so the later paths are
 * left to a packet that actually went out.
 */
package com.baidu.im.service.core.session.task;

import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.PacketSender;
import com.baidu.im.frame.ProcessorListener;
import com.baidu.im.frame.RequestProcessor;
import com.baidu.im.frame.ResponseProcessor;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.TimeoutHandler;
import com.baidu.im.frame.TimeoutTimer;
import com.baidu.im.frame.callback.ResultCallback;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.inapp.InAppSession;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProHeartbeat;
import com.baidu.im.frame.utils.AppProcessUtil;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.frame.utils.PrefKey;
import com.baidu.im.frame.utils.PrefsManager;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.frame.utils.ResultConverter;
import com.baidu.im.outapp.network.PacketBuilder;
import com.baidu.im.outapp.network.ServiceMethod;
import com.baidu.im.outapp.network.ServiceName;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public class HeartbeatTask
  implements RequestProcessor, ResponseProcessor, TimeoutHandler
{
  private PacketSender sender = new InAppSession(this);
  private ResultCallback callback = null;
  private ProcessorListener listener = null;
  private boolean encrypted = false;
  private TimeoutTimer timeoutTimer = null;
  
  public HeartbeatTask(PrefsStore prefsStore, ResultCallback callback, ProcessorListener listener, boolean encrypted)
  {
    this.timeoutTimer = new TimeoutTimer(this, this);
    this.callback = callback;
    this.listener = listener;
    this.encrypted = encrypted;
  }
  
  public String getTaskName()
  {
    return "Heartbeat";
  }
  
  @Override
  public FrameEvent send()
  {
    if (this.listener != null) {
      this.listener.onProcessStart(getTaskName());
    }
    ProHeartbeat.HeartbeatReq heartbeatReq = new ProHeartbeat.HeartbeatReq();
    ProHeartbeat.HeartbeatInfo heartbeatInfo = new ProHeartbeat.HeartbeatInfo();
    // The flag reflects whether the app process is currently in the background, read from the
    // SDK's context at send time.
    heartbeatInfo.setBackground(AppProcessUtil.isAppInBackground(InAppSdk.getInstance().getContext()));
    ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket();
    packet.setServiceName(ServiceName.CoreSession.name());
    packet.setMethodName(ServiceMethod.Heartbeat.name());
    String sessionId = InAppSdk.getInstance().getSessionContext().getSessionStore().getSessionId();
    // The session id is optional: when it is null or empty, both the packet header and the
    // heartbeat info go out without one.
    if (!TextUtils.isEmpty(sessionId))
    {
      packet.setSessionId(sessionId);
      heartbeatInfo.setSessionId(sessionId);
    }
    heartbeatInfo.setAppId(InAppSdk.getInstance().getSessionContext().getConfigStore().getAppId());
    heartbeatReq.addInfo(heartbeatInfo);
    heartbeatReq.setChannelKey(InAppSdk.getInstance().getSessionContext().getChannelStore().getChannelKey());
    // The serialized request is copied into a byte string and wrapped around the header packet;
    // the task's encrypted flag is passed in negated.
    ObjUpPacket.UpPacket wrappedPacket = PacketBuilder.build(ByteStringMicro.copyFrom(heartbeatReq.toByteArray()), !this.encrypted, false, false, packet);
    // Started before send so that a response arriving right away finds a running timer to
    // stop.
    this.timeoutTimer.start();
    FrameEvent result;
    // A refused send stops the timer so onTimeout cannot later report a second result, and the
    // failure is reported as SERVER_ERROR.
    if (!this.sender.send(wrappedPacket)) {
      this.timeoutTimer.stop();
      result = new FrameEvent(ResultCode.SERVER_ERROR);
    } else {
      result = new FrameEvent(ResultCode.SUCCESS);
    }
    // On success nothing is reported here; the end report comes later from onResponse or
    // onTimeout.
    if (result.getResultCode() != ResultCode.SUCCESS)
    {
      if (this.listener != null) {
        this.listener.onProcessEnd(getTaskName(), 0, result);
      }
      if (this.callback != null) {
        this.callback.onResult(result);
      }
    }
    return result;
  }
  
  @Override
  public FrameEvent onResponse(ObjDownPacket.DownPacket downPacket, ObjUpPacket.UpPacket upPacket)
  {
    InAppSdk.getInstance().onPacketReceived();
    this.timeoutTimer.stop();
    // Elapsed realtime is used, so the stored time is not affected by changes to the wall clock.
    PrefsManager.getInstance().getStore().setLong(PrefKey.lastHeartbeatTime, SystemClock.elapsedRealtime());
    ResultCode resultCode = ResultConverter.convertDownPacket(getTaskName(), downPacket);
    ProHeartbeat.HeartbeatResp heartbeatResp = new ProHeartbeat.HeartbeatResp();
    try
    {
      // The body is parsed whatever the result code; a channel error comes with none. A parse
      // failure is only logged, and the reported result still comes from the converter.
      if (downPacket.getBizPackage() != null) {
        heartbeatResp.mergeFrom(downPacket.getBizPackage().getBizData().toByteArray());
      }
      // Example: a server timestamp of 5000 with a local clock reading 4200 gives an offset of
      // +800 ms.
      if (heartbeatResp.hasTimestamp())
      {
        LogUtils.debug("rsp time is ture" + heartbeatResp.getTimestamp() + ":" + (heartbeatResp.getTimestamp() - System.currentTimeMillis()));
        // offset between the server clock and the local clock
        InAppSdk.getInstance().setTimeOffset(heartbeatResp.getTimestamp() - System.currentTimeMillis());
      }
    }
    catch (InvalidProtocolBufferMicroException e)
    {
      e.printStackTrace();
    }
    // Only SUCCESS clears the connection-lost flag; any other code leaves it as it was.
    if (resultCode == ResultCode.SUCCESS) {
      InAppSdk.getInstance().getSessionContext().setConnectionLost(false);
    }
    FrameEvent result = new FrameEvent(resultCode);
    if (this.listener != null) {
      // The packet's sequence number is reported, or 0 when there is no packet.
      this.listener.onProcessEnd(getTaskName(), null != downPacket ? downPacket.getSeq() : 0, result);
    }
    if (this.callback != null) {
      this.callback.onResult(result);
    }
    return result;
  }
  
  @Override
  public void onTimeout()
  {
    // The pending send is cancelled first, then listener and callback each get a fresh
    // SEND_TIME_OUT event.
    this.sender.cancel();
    if (this.listener != null) {
      this.listener.onProcessEnd(getTaskName(), 0, new FrameEvent(ResultCode.SEND_TIME_OUT));
    }
    if (this.callback != null) {
      this.callback.onResult(new FrameEvent(ResultCode.SEND_TIME_OUT));
    }
  }
}
