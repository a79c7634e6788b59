/*
 * Logs in without blocking the caller. start records the task and callback in the request table
 * under the task's hashCode, starts a LoginRunner thread that calls execute, and returns SUCCESS
 * at once. execute sends a CoreSession/UserLogin packet carrying the account id and token, saves
 * the returned session on success, and always reports the outcome through the table under that
 * same hashCode.
 */
package com.baidu.im.async;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.Task;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.inapp.SessionController;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProUserLogin;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.net.Connection;
import com.baidu.im.outapp.network.PacketBuilder;
import com.baidu.im.outapp.network.ServiceMethod;
import com.baidu.im.outapp.network.ServiceName;
import com.baidu.im.request.RequestTable;
import com.baidu.im.sdk.IMessageCallback;
import com.baidu.im.sdk.LoginMessage;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * Logs a user (or a guest) in and saves the session.
 */
public class LoginTask implements Task {

    private final LoginMessage message;

    private final Connection connection;

    private final RequestTable requests;

    public LoginTask(LoginMessage message, PrefsStore session, Connection connection, RequestTable requests) {
        this.message = message;
        this.connection = connection;
        this.requests = requests;
    }

    @Override
    public FrameEvent start(IMessageCallback callback) {
        // Added before the thread starts, so the entry already exists when execute calls complete.
        requests.add(hashCode(), this, callback);
        new Thread(new LoginRunner(this, callback)).start();
        // SUCCESS here only means the login was started; the real outcome reaches the callback
        // through the request table.
        return new FrameEvent(ResultCode.SUCCESS);
    }

    public void execute(IMessageCallback callback) {
        ProUserLogin.UserLoginReq req = new ProUserLogin.UserLoginReq();
        req.setAccountId(message.getAccountId());
        req.setToken(message.getToken());
        ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket();
        packet.setServiceName(ServiceName.CoreSession.name());
        packet.setMethodName(ServiceMethod.UserLogin.name());
        PacketBuilder.build(ByteStringMicro.copyFrom(req.toByteArray()), true, false, false, packet);
        // Returns the outcome directly instead of through a callback, which is why execute runs on
        // its own thread.
        FrameEvent result = connection.request("UserLogin", packet);
        if (result.getResultCode() == ResultCode.SUCCESS) {
            try {
                ProUserLogin.UserLoginRsp rsp = ProUserLogin.UserLoginRsp.parseFrom(result.getData());
                SessionController session = InAppSdk.getInstance().getSessionContext();
                // Stores the server's session id and uid together with the account and token that
                // were sent.
                session.saveSession(rsp.getSessionId(), message.getAccountId(), message.getToken(), rsp.getUid());
                // recomputes the status from the saved session: 6, or 5 for a guest
                session.onNetworkChanged(false);
            } catch (InvalidProtocolBufferMicroException e) {
                // A payload that fails to parse is reported as SERVER_ERROR, and no session is
                // saved.
                result = new FrameEvent(ResultCode.SERVER_ERROR);
            }
        }
        // A non-success result from the request is passed on unchanged.
        requests.complete(hashCode(), result);
    }
}
