/*
 * Handles the channel registration step for a connect listener. send does no network work and
 * reports success with onConnected straight away, while onResponse turns a server reply into a
 * result code, stores the returned channel key on SUCCESS, and then notifies listener and
 * callback. A reply can therefore lead to onConnected followed by onEvent, or to onEvent alone.
 */
package com.baidu.im.service.core.session.task;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ProcessorListener;
import com.baidu.im.frame.RequestProcessor;
import com.baidu.im.frame.ResponseProcessor;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.callback.ConnectListener;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProRegChannel;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.frame.utils.ResultConverter;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public class RegChannelTask
  implements RequestProcessor, ResponseProcessor
{
  private ConnectListener callback = null;
  private ProcessorListener listener = null;
  
  public RegChannelTask(ConnectListener callback, ProcessorListener listener, PrefsStore prefsStore)
  {
    this.callback = callback;
    this.listener = listener;
  }
  
  public String getTaskName()
  {
    return "RegChannel";
  }
  
  @Override
  public FrameEvent send()
  {
    // No packet is sent here: start, end with SUCCESS and onConnected are all reported at
    // once.
    if (null != this.listener) {
      this.listener.onProcessStart(getTaskName());
    }
    if (null != this.listener) {
      this.listener.onProcessEnd(getTaskName(), 0, new FrameEvent(ResultCode.SUCCESS));
    }
    if (null != this.callback) {
      this.callback.onConnected();
    }
    return new FrameEvent(ResultCode.SUCCESS);
  }
  
  @Override
  public FrameEvent onResponse(ObjDownPacket.DownPacket downPacket, ObjUpPacket.UpPacket upPacket)
  {
    ResultCode resultCode = ResultConverter.convertDownPacket(getTaskName(), downPacket);
    // The channel key is stored only when the converted code is SUCCESS.
    if (resultCode == ResultCode.SUCCESS)
    {
      try
      {
        // On SUCCESS the reply is expected to carry a business package, whose data is parsed as
        // the registration response.
        ProRegChannel.RegChannelRsp regChannelRsp = ProRegChannel.RegChannelRsp.parseFrom(downPacket.getBizPackage().getBizData().toByteArray());
        // The key is handed to the session context, which is where HeartbeatTask later reads the
        // channel key from.
        InAppSdk.getInstance().getSessionContext().onChannelKey(regChannelRsp.getChannelKey());
        LogUtils.log("RegChannel success, channelkey=" + regChannelRsp.getChannelKey());
        // onConnected comes before onEvent; if parsing fails, only onEvent is called.
        if (this.callback != null) {
          this.callback.onConnected();
        }
      }
      catch (InvalidProtocolBufferMicroException e)
      {
        e.printStackTrace();
      }
    }
    if (this.listener != null) {
      // The listener always gets sequence 0 here, whatever packet arrived.
      this.listener.onProcessEnd(getTaskName(), 0, new FrameEvent(resultCode));
    }
    if (this.callback != null) {
      // Failure codes reach the callback only through onEvent; onConnected is never called for
      // them.
      this.callback.onEvent(new FrameEvent(resultCode));
    }
    return new FrameEvent(resultCode);
  }
}
