package com.baidu.im.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ProcessorListener;
import com.baidu.im.frame.callback.ResultCallback;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.inapp.SessionController;
import com.baidu.im.frame.pb.ObjMsgContent;
import com.baidu.im.frame.pb.ObjOneMsg;
import com.baidu.im.frame.pb.ObjText;
import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.im.frame.pb.ProUserLogin;
import com.baidu.im.frame.utils.AppProcessUtil;
import com.baidu.im.frame.utils.PrefsManager;
import com.baidu.im.frame.utils.SignatureUtil;
import com.baidu.im.message.send.MessageSender;
import com.baidu.im.sdk.BinaryMessage;
import com.baidu.im.stub.ImServer;

import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app side against the IM server stand-in: the start, the heartbeat, the session state,
 * sending a message, the settings and the app facts. Prints what came back; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppExample {

    @Test
    public void run() throws Exception {
        ImServer server = ExampleStart.start("example-api-key");
        Application app = RuntimeEnvironment.getApplication();
        InAppSdk sdk = InAppSdk.getInstance();
        SessionController session = sdk.getSessionContext();
        System.out.println("start: channel key " + session.getChannelStore().getChannelKey() + ", status " + session.getStatus());

        server.setClockOffset(90000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InAppSdk.HEARTBEAT_INTERVAL));
        Thread.sleep(500);
        System.out.println("heartbeat: server time offset " + sdk.getTimeDelta() + " ms");

        BinaryMessage login = new BinaryMessage();
        login.setServiceName("CoreSession");
        login.setMethodName("UserLogin");
        login.setData(new ProUserLogin.UserLoginReq().toByteArray());
        String sessionId = ProUserLogin.UserLoginRsp.parseFrom(send(login, "-").getData()).getSessionId();
        session.saveSession(sessionId, "", "", 0);
        session.onNetworkChanged(false);
        System.out.println("session: guest " + sessionId + ", status " + session.getStatus());

        ObjOneMsg.OneMsg msg = new ObjOneMsg.OneMsg().setChatType(1).setFromId("ann").setToId("bob")
                .setContent(new ObjMsgContent.MsgContent().addTexts(new ObjText.Text().setTextId("1").setContent("hello")))
                .setView("text").setSendTime(System.currentTimeMillis()).setIsRealTime(true);
        BinaryMessage text = new BinaryMessage();
        text.setData(new ProSendMsg.SendMsgReq().setMsg(msg).toByteArray());
        FrameEvent sent = send(text, sessionId);
        ProSendMsg.SendMsgRsp rsp = ProSendMsg.SendMsgRsp.parseFrom(sent.getData());
        System.out.println("send: " + sent.getResultCode() + ", seq " + rsp.getSeq() + ", server time " + rsp.getServerTime());
        System.out.println("send without session: " + send(text, null).getResultCode());

        session.resetSession();
        System.out.println("session reset: status " + session.getStatus());
        System.out.println("app in background: " + AppProcessUtil.isAppInBackground(app));
        System.out.println("signature: " + SignatureUtil.getSignatureInfo(app));
        sdk.destroy();
        server.stop();
    }

    private static FrameEvent send(BinaryMessage message, String sessionId) throws InterruptedException {
        final BlockingQueue<FrameEvent> result = new ArrayBlockingQueue<FrameEvent>(1);
        new MessageSender(message, sessionId, PrefsManager.getInstance().getStore(), new ResultCallback() {
            @Override
            public void onResult(FrameEvent event) {
                result.add(event);
            }
        }, (ProcessorListener) null).send();
        return result.poll(5, TimeUnit.SECONDS);
    }
}
