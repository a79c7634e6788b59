/*
 * Runs one login, send and logout against a local server, entirely on the test thread except where
 * the SDK uses its own threads. Each request's answer arrives on another thread, so a Printer
 * hands its single outcome back through a queue and the test blocks on it before taking the next
 * step. The order is required: config.txt must be written and loaded before initialize reads the
 * ip and port, and the channel wait and each print come before the next call.
 */
package com.baidu.im.example;

import android.os.Environment;

import com.baidu.im.config.EnvironmentType;
import com.baidu.im.config.ImEnvironment;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.callback.ConnectListener;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.ObjMsgContent;
import com.baidu.im.frame.pb.ObjOneMsg;
import com.baidu.im.frame.pb.ObjText;
import com.baidu.im.frame.utils.ConfigUtil;
import com.baidu.im.frame.utils.FileUtils;
import com.baidu.im.request.IMManager;
import com.baidu.im.sdk.IMessageResultCallback;
import com.baidu.im.sdk.LoginMessage;
import com.baidu.im.stub.ImServer;
import com.baidu.imc.impl.im.e.request.SendMessageRequest;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The library as an app uses it: starts the IM server stand-in, points config.txt at it, starts
 * the SDK, then logs in, sends a message and logs out through IMManager. Prints what came back;
 * asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestsExample {

    /** Prints what the callback hears. */
    static class Printer implements IMessageResultCallback {
        /**
         * Label printed in front of the outcome.
         */
        final String job;
        /**
         * Capacity one: each Printer is used for exactly one request and holds its one outcome.
         */
        final BlockingQueue<String> heard = new ArrayBlockingQueue<String>(1);

        Printer(String job) {
            this.job = job;
        }

        @Override
        public void onFail(int errorCode) {
            heard.add("onFail " + errorCode);
        }

        @Override
        public void onSuccess(String description, byte[] payload) {
            // Example: a success with a 12-byte payload prints "onSuccess <description>, 12
            // bytes"; a null payload adds nothing after the description.
            heard.add("onSuccess " + description + (payload == null ? "" : ", " + payload.length + " bytes"));
        }

        void print() throws InterruptedException {
            // poll returns null if no callback came within 20 seconds, so a lost answer prints
            // "null" rather than hanging the test.
            System.out.println(job + ": " + heard.poll(20, TimeUnit.SECONDS));
        }
    }

    @Test
    public void run() throws Exception {
        // The port it actually listens on is read back with getPort for config.txt below.
        ImServer server = new ImServer(0);
        server.start();
        server.addAccount("alice", "secret");
        // Marks external storage as mounted in the Robolectric environment before config.txt is
        // written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Set before the config is loaded and before the SDK is initialized.
        ImEnvironment.environment = EnvironmentType.Test;
        FileUtils.writeFile("config.txt", "{\"ip\":\"127.0.0.1\",\"port\":" + server.getPort() + ",\"channel\":\"InApp\"}");
        // Must run before initialize, which builds its Connection from ConfigUtil.getIp and
        // getPort.
        ConfigUtil.loadConfig();
        System.out.println("settings: " + ConfigUtil.getIp() + ":" + ConfigUtil.getPort() + " " + ConfigUtil.getChannel());

        final CountDownLatch connected = new CountDownLatch(1);
        InAppSdk sdk = InAppSdk.getInstance();
        // initialize returns before the connection opens; opening and channel registration happen
        // on a separate thread, which is why the latch is needed.
        sdk.initialize(RuntimeEnvironment.getApplication(), "example-api-key", new ConnectListener() {
            @Override
            public void onConnected() {
                connected.countDown();
            }

            @Override
            public void onEvent(FrameEvent event) {
                // Hears registration outcomes, e.g. SERVER_ERROR when the registration packet
                // could not be sent.
                System.out.println("channel registration: " + event.getResultCode());
            }
        });
        // Prints false if onConnected did not come within 5 seconds; the run continues either way.
        System.out.println("channel registered: " + connected.await(5, TimeUnit.SECONDS));
        IMManager manager = sdk.getIMManager();

        Printer login = new Printer("login");
        manager.login(new LoginMessage("alice", "secret"), login);
        login.print();
        // Read after login.print, so the login result has already been handled.
        System.out.println("session status: " + sdk.getSessionContext().getStatus());

        // Chat type 1 from alice to bob with one text; the same three values query the server on
        // the stored-messages line.
        ObjOneMsg.OneMsg msg = new ObjOneMsg.OneMsg().setChatType(1).setFromId("alice").setToId("bob")
                .setContent(new ObjMsgContent.MsgContent().addTexts(new ObjText.Text().setTextId("1").setContent("hi")))
                .setView("text").setSendTime(System.currentTimeMillis()).setIsRealTime(true);
        Printer send = new Printer("send");
        manager.sendMessage(new SendMessageRequest(msg).toBinaryMessage(), send);
        send.print();
        System.out.println("stored on the server: " + server.getMessages(1, "alice", "bob").size() + " message(s)");

        Printer logout = new Printer("logout");
        manager.logout(logout);
        logout.print();
        System.out.println("session status: " + sdk.getSessionContext().getStatus());
        // Stops the heartbeat and closes the connection before the server goes away.
        sdk.destroy();
        server.stop();
    }
}
