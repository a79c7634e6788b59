/*
 * Logs out on a separate thread. start records the task under its hashCode, then a worker sends a
 * CoreSession/UserLogout packet stamped with the current session id. It resets the local session
 * whatever the server answered, and completes the request with the server's result.
 */
package com.baidu.im.async;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.Task;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.inapp.SessionController;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProUserLogout;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.net.Connection;
import com.baidu.im.outapp.network.PacketBuilder;
import com.baidu.im.outapp.network.ServiceMethod;
import com.baidu.im.outapp.network.ServiceName;
import com.baidu.im.request.RequestTable;
import com.baidu.im.sdk.IMessageCallback;
import com.google.protobuf.micro.ByteStringMicro;

/**
 * Ends the session on the server, then locally whatever the server answered.
 */
public class LogoutTask implements Task {

    private final Connection connection;

    private final RequestTable requests;

    public LogoutTask(PrefsStore session, Connection connection, RequestTable requests) {
        this.connection = connection;
        this.requests = requests;
    }

    @Override
    public FrameEvent start(IMessageCallback callback) {
        requests.add(hashCode(), this, callback);
        new Thread(new Runnable() {
            @Override
            public void run() {
                SessionController session = InAppSdk.getInstance().getSessionContext();
                ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket();
                packet.setServiceName(ServiceName.CoreSession.name());
                packet.setMethodName(ServiceMethod.UserLogout.name());
                // Read before resetSession below clears the session.
                packet.setSessionId(session.getSessionStore().getSessionId());
                PacketBuilder.build(ByteStringMicro.copyFrom(new ProUserLogout.LogoutReq().toByteArray()), true,
                        false, false, packet);
                FrameEvent result = connection.request("UserLogout", packet);
                // Runs on every outcome, e.g. a SEND_TIME_OUT still ends the session locally while
                // the callback hears SEND_TIME_OUT.
                session.resetSession();
                // Inside the anonymous Runnable a bare hashCode() would be the Runnable's, which
                // does not match the key added in start.
                requests.complete(LogoutTask.this.hashCode(), result);
            }
        }).start();
        return new FrameEvent(ResultCode.SUCCESS);
    }
}
