/*
 * Sends one binary message over an in-app session and reports the outcome to a result callback and
 * a status listener. send() builds the up packet, starts a timeout timer and hands the packet to
 * the sender. A failure before the packet leaves is reported at once. A successful send is
 * reported later by onResponse or onTimeout. The timer is the shared state: send() starts it only
 * when a session id exists, and send failure or a response stops it.
 */
package com.baidu.im.message.send;

import android.text.TextUtils;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.PacketSender;
import com.baidu.im.frame.RequestProcessor;
import com.baidu.im.frame.ResponseProcessor;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.ProcessorListener;
import com.baidu.im.frame.TimeoutHandler;
import com.baidu.im.frame.TimeoutTimer;
import com.baidu.im.frame.callback.ResultCallback;
import com.baidu.im.frame.inapp.InAppSession;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.frame.utils.ResultConverter;
import com.baidu.im.outapp.network.PacketBuilder;
import com.baidu.im.outapp.network.ServiceMethod;
import com.baidu.im.outapp.network.ServiceName;
import com.baidu.im.sdk.BinaryMessage;
import com.google.protobuf.micro.ByteStringMicro;

public class MessageSender implements RequestProcessor, ResponseProcessor,
		TimeoutHandler {

	private String sessionId;

	private BinaryMessage binaryMessage;

	private PacketSender packetSender;

	private ResultCallback listener = null;

	private ProcessorListener statusListener = null;

	private TimeoutTimer timeoutMonitor = null;

	public String getActionName() {
		return "SendMessage";
	}

	public MessageSender(final BinaryMessage binaryMessage,
			final String sessionId, final PrefsStore store,
			final ResultCallback listener, final ProcessorListener statusListener) {
		// The session receives this instance so that it can route the reply back to onResponse.
		packetSender = new InAppSession(this);
		this.binaryMessage = binaryMessage;
		this.sessionId = sessionId;
		this.listener = listener;
		this.statusListener = statusListener;
		// The timer calls onTimeout on this instance when no reply arrives in time.
		timeoutMonitor = new TimeoutTimer(this, this);
	}

	@Override
	public FrameEvent send() {
		if (statusListener != null) {
			statusListener.onProcessStart(getActionName());
		}
		ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket();
		// Falls back to CoreMsg/SendData when either name is empty, so a message with a service
		// name but no method name still uses the default route.
		if (TextUtils.isEmpty(binaryMessage.getServiceName())
				|| TextUtils.isEmpty(binaryMessage.getMethodName())) {
			packet.setServiceName(ServiceName.CoreMsg.name());
			packet.setMethodName(ServiceMethod.SendData.name());
		} else {
			packet.setServiceName(binaryMessage.getServiceName());
			packet.setMethodName(binaryMessage.getMethodName());
		}
		FrameEvent event;
		// Without a session id nothing is sent and the timer is never started, so onTimeout cannot
		// fire for this request.
		if (!TextUtils.isEmpty(sessionId)) {
			packet.setSessionId(sessionId);
			// The timer starts before the send so that a fast reply can stop it. Stopping it again
			// when the send fails keeps a later timeout from reporting a second outcome.
			timeoutMonitor.start();
			ObjUpPacket.UpPacket upPacket = PacketBuilder.build(
					ByteStringMicro.copyFrom(binaryMessage.getData()), true,
					false, false, packet);
			if (packetSender.send(upPacket)) {
				event = new FrameEvent(ResultCode.SUCCESS);
			} else {
				timeoutMonitor.stop();
				event = new FrameEvent(ResultCode.SERVER_ERROR);
			}
		} else {
			LogUtils.error("Send message error. Can not get seesionId.");
			event = new FrameEvent(ResultCode.NO_SESSION_ID_FAILURE);
		}
		// Success is not reported here; its final result comes from onResponse or onTimeout.
		if (event.getResultCode() != ResultCode.SUCCESS) {
			if (statusListener != null) {
				statusListener.onProcessEnd(getActionName(), 0, event);
			}
			if (listener != null) {
				listener.onResult(event);
			}
		}
		return event;
	}

	@Override
	public FrameEvent onResponse(ObjDownPacket.DownPacket packet,
			ObjUpPacket.UpPacket source) {
		timeoutMonitor.stop();
		FrameEvent event;
		// A null packet is reported as a server error, with sequence 0 because there is no packet
		// to read it from.
		if (packet != null) {
			LogUtils.error("Send message callback is called");
			// A channel error comes with no biz package, and so with no payload.
			event = new FrameEvent(ResultConverter.convertDownPacket(
					getActionName(), packet), packet.getBizPackage() != null ? packet.getBizPackage()
					.getBizData().toByteArray() : null);
		} else {
			event = new FrameEvent(ResultCode.SERVER_ERROR);
		}
		if (statusListener != null) {
			statusListener.onProcessEnd(getActionName(), (null != packet)?packet.getSeq():0, event);
		}
		if (listener != null) {
			listener.onResult(event);
		}
		return event;
	}

	@Override
	public void onTimeout() {
		// Cancels the pending send before reporting SEND_TIME_OUT, with sequence 0.
		packetSender.cancel();
		FrameEvent event = new FrameEvent(ResultCode.SEND_TIME_OUT);
		if (statusListener != null) {
			statusListener.onProcessEnd(getActionName(), 0, event);
		}
		if (listener != null) {
			listener.onResult(event);
		}
	}
}
