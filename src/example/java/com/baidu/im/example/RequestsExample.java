package com.baidu.im.example;


import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.ObjConfigGroup;
import com.baidu.im.frame.pb.ObjMsgContent;
import com.baidu.im.frame.pb.ObjOneMsg;
import com.baidu.im.frame.pb.ObjText;
import com.baidu.im.frame.utils.LocalConfig;
import com.baidu.im.request.IMManager;
import com.baidu.im.sdk.IMessageResultCallback;
import com.baidu.im.sdk.LoginMessage;
import com.baidu.im.stub.ImServer;
import com.baidu.imc.impl.im.e.request.SendMessageRequest;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * IMManager's requests against the IM server stand-in: log in (refused, then accepted), send,
 * config sync, log out, and the server's config-changed, upload-log and logout notifies. Prints
 * what came back; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestsExample {

    /** Prints what the callback hears and hands it on. */
    static class Printer implements IMessageResultCallback {
        final String job;
        final BlockingQueue<String> heard = new ArrayBlockingQueue<String>(4);

        Printer(String job) {
            this.job = job;
        }

        @Override
        public void onFail(int errorCode) {
            heard.add("onFail " + errorCode);
        }

        @Override
        public void onSuccess(String description, byte[] payload) {
            heard.add("onSuccess " + description + (payload == null ? "" : ", " + payload.length + " bytes"));
        }

        void print() throws InterruptedException {
            System.out.println(job + ": " + heard.poll(20, TimeUnit.SECONDS));
        }
    }

    @Test
    public void run() throws Exception {
        ImServer server = ExampleStart.start("requests-api-key");
        InAppSdk sdk = InAppSdk.getInstance();
        IMManager manager = sdk.getIMManager();
        server.addAccount("alice", "secret");

        Printer refused = new Printer("login with a wrong token");
        manager.login(new LoginMessage("alice", "wrong"), refused);
        refused.print();
        Printer login = new Printer("login");
        manager.login(new LoginMessage("alice", "secret"), login);
        login.print();
        System.out.println("session status: " + sdk.getSessionContext().getStatus());

        ObjOneMsg.OneMsg msg = new ObjOneMsg.OneMsg().setChatType(1).setFromId("alice").setToId("bob")
                .setContent(new ObjMsgContent.MsgContent().addTexts(new ObjText.Text().setTextId("1").setContent("hi")))
                .setView("text").setSendTime(System.currentTimeMillis()).setIsRealTime(true);
        Printer send = new Printer("send");
        manager.sendMessage(new SendMessageRequest(msg).toBinaryMessage(), send);
        send.print();
        System.out.println("stored on the server: " + server.getMessages(1, "alice", "bob").size() + " message(s)");

        server.setConfig(100, new ObjConfigGroup.ConfigGroup().setGroupName("chat").setConfigJson("{\"max\":5}"));
        Printer sync = new Printer("config sync");
        manager.syncConfig(sync);
        sync.print();
        System.out.println("config timestamp: " + LocalConfig.getTimestamp());
        server.setConfig(200, new ObjConfigGroup.ConfigGroup().setGroupName("chat").setConfigJson("{\"max\":9}"));
        server.pushConfigChanged();
        Thread.sleep(500);
        System.out.println("after the config-changed notify: " + LocalConfig.getTimestamp());

        final BlockingQueue<String> uploads = new ArrayBlockingQueue<String>(1);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/log", exchange -> {
            uploads.add(exchange.getRequestMethod() + " of " + exchange.getRequestBody().readAllBytes().length + " bytes");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        server.pushUploadLog("http://127.0.0.1:" + http.getAddress().getPort() + "/log");
        System.out.println("upload-log notify: " + uploads.poll(5, TimeUnit.SECONDS));
        http.stop(0);

        Printer logout = new Printer("logout");
        manager.logout(logout);
        logout.print();
        System.out.println("session status: " + sdk.getSessionContext().getStatus());

        manager.login(new LoginMessage("alice", "secret"), new Printer("login again"));
        Thread.sleep(500);
        Printer notify = new Printer("logout notify");
        sdk.getConnector().setMessageCallback(new IMessageResultCallback() {
            @Override
            public void onFail(int errorCode) {
                notify.onFail(errorCode);
            }

            @Override
            public void onSuccess(String description, byte[] payload) {
                notify.heard.add(description + ": " + new String(payload, StandardCharsets.UTF_8));
            }
        });
        server.pushLogoutNotify("signed in elsewhere");
        notify.print();
        System.out.println("session status: " + sdk.getSessionContext().getStatus());
        sdk.destroy();
        server.stop();
    }
}
