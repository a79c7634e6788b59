/*
 * Turns a server logout notification into a USER_LOGOUT_NOTIFY event: it decodes the optional
 * protobuf payload, marks the login manager as logged out, then finishes with the event and
 * returns it.
 */
package com.baidu.im.async;

import com.baidu.im.net.Connection;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.pb.ProUserLogoutNotify;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.sdk.IMessageCallback;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public class LogoutNotifyPacket extends com.baidu.im.frame.BaseTask {
	private ByteStringMicro data;
	private Connection connection;

	public LogoutNotifyPacket(ByteStringMicro data,Connection connection) {
		this.data=data;
		this.connection=connection;
	}
	
	@Override
	public String getName() {
		return "UserLogoutNotify";
	}

	@Override
	public FrameEvent start(IMessageCallback callback) {
		// hashCode() keys the process start, the registered callback and finish, so all
		// three must use the same value.
		register(hashCode());
		// register the caller's callback under this processor's id
		this.connection.addCallback(hashCode(), null, callback);
		// Stays null when data is null or fails to parse; the event is still built, with a null
		// payload.
		ProUserLogoutNotify.LogoutNotify logoutInfo=null;
		if(null!=data)
			try {
				logoutInfo = ProUserLogoutNotify.LogoutNotify.parseFrom(data.toByteArray());
			} catch (InvalidProtocolBufferMicroException e) {
				// A parse failure is only logged, and processing continues.
				LogUtils.error(getName(), "Receive logout notify error. Cannot parse ByteStringMicro.");
			}
		// The payload is the cause string's bytes in the platform default charset.
		FrameEvent event=new FrameEvent(ResultCode.USER_LOGOUT_NOTIFY, null!=logoutInfo?logoutInfo.getCause().getBytes():null);
		InAppSdk.getInstance().getLoginManager().onLogout();
		this.finish(this.hashCode(), event);
		return event;
	}
	
}
