/*
 * Drives the SDK's IMManager end to end against an ImServer started in-process by startSdk: bad
 * and good logins, sending, logout, guest login, config sync, cancelling and clearing requests,
 * and notifies pushed by the server. Results come back on SDK threads, so each check records
 * callback text into thread-safe lists and polls with ImTestSupport.await until something arrives.
 * The manager and session controller are always read from the InAppSdk singleton. Robolectric's
 * main looper is advanced by hand where a request timeout has to be shown not to fire.
 */
package com.baidu.im.request;

import static com.baidu.im.ImTestSupport.await;
import static com.baidu.im.ImTestSupport.startSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.TimeoutTimer;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.inapp.SessionController;
import com.baidu.im.frame.pb.ObjConfigGroup;
import com.baidu.im.frame.pb.ObjMsgContent;
import com.baidu.im.frame.pb.ObjOneMsg;
import com.baidu.im.frame.pb.ObjText;
import com.baidu.im.frame.pb.ProConfigNotify;
import com.baidu.im.frame.utils.EmptyCallback;
import com.baidu.im.frame.utils.ErrorOnlyCallback;
import com.baidu.im.frame.utils.LocalConfig;
import com.baidu.im.frame.utils.PrefKey;
import com.baidu.im.frame.utils.PrefsManager;
import com.baidu.im.request.notify.task.ConfigChangeChecker;
import com.baidu.im.sdk.BinaryMessage;
import com.baidu.im.sdk.IMessageResultCallback;
import com.baidu.im.sdk.LoginMessage;
import com.baidu.im.stub.ImServer;
import com.baidu.imc.impl.im.e.request.SendMessageRequest;
import com.google.protobuf.micro.ByteStringMicro;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMManagerTest {

    /** Records "SUCCESS payload" or "fail code". */
    static class Recorder implements IMessageResultCallback {
        /**
         * Callbacks arrive on SDK threads while the test thread reads, hence a copy-on-write list;
         * entries keep arrival order, so index 0 is the first answer.
         */
        final List<String> heard = new CopyOnWriteArrayList<String>();

        @Override
        public void onFail(int errorCode) {
            heard.add("fail " + errorCode);
        }

        @Override
        public void onSuccess(String description, byte[] payload) {
            // A null payload leaves only a trailing space, so a success whose description is
            // "SUCCESS" with no payload records "SUCCESS " with one space.
            heard.add(description + " " + (payload == null ? "" : new String(payload, StandardCharsets.UTF_8)));
        }

        /**
         * Polls until at least one callback has landed and returns only the first; any later
         * callbacks stay in heard for tests that inspect it directly.
         */
        String await() throws InterruptedException {
            com.baidu.im.ImTestSupport.await(() -> !heard.isEmpty());
            return heard.get(0);
        }
    }

    /**
     * Looked up on every call rather than kept in a field, so each use sees the SDK as it stands
     * at that moment.
     */
    private static IMManager manager() {
        return InAppSdk.getInstance().getIMManager();
    }

    private static SessionController session() {
        return InAppSdk.getInstance().getSessionContext();
    }

    /**
     * A one-to-one text from alice to bob with chat type 1, wrapped by SendMessageRequest into the
     * BinaryMessage form sendMessage takes; loginSendAndLogout later counts it with
     * server.getMessages(1, "alice", "bob").
     */
    private static BinaryMessage message() {
        ObjOneMsg.OneMsg msg = new ObjOneMsg.OneMsg().setChatType(1).setFromId("alice").setToId("bob")
                .setContent(new ObjMsgContent.MsgContent().addTexts(new ObjText.Text().setTextId("1").setContent("hi")))
                .setView("text").setSendTime(1).setIsRealTime(true);
        return new SendMessageRequest(msg).toBinaryMessage();
    }

    /**
     * Returns the first answer, either "fail <code>" or a string starting with the success
     * description.
     */
    private static String login(String account, String token) throws InterruptedException {
        Recorder cb = new Recorder();
        manager().login(new LoginMessage(account, token), cb);
        return cb.await();
    }

    @Test
    public void loginSendAndLogout() throws Exception {
        ImServer server = startSdk("manager-key");
        server.addAccount("alice", "secret");
        // The wrong token is refused with TOKEN_ERROR, and since no session id was stored, the
        // send right after fails with NO_SESSION_ID_FAILURE before a session exists.
        assertEquals("fail " + ResultCode.TOKEN_ERROR.getCode(), login("alice", "wrong"));
        assertEquals("fail " + ResultCode.NO_SESSION_ID_FAILURE.getCode(), send());

        assertTrue(login("alice", "secret").startsWith("SUCCESS"));
        // The status values 6 here, 3 after logout and 5 after a guest login are pinned against
        // each other, so a change to how the controller reports states shows up in this test.
        assertEquals(6, session().getStatus());
        String sessionId = session().getSessionStore().getSessionId();
        // The session id kept by the client must also be live on the server, so both sides agree
        // on the session.
        assertTrue(server.isSessionLive(sessionId));

        String sent = send();
        assertTrue(sent.startsWith("SUCCESS"));
        // Exactly one message is stored, so the send that failed before login never reached the
        // server.
        assertEquals(1, server.getMessages(1, "alice", "bob").size());

        // logout cancels what is pending, then ends the session on both sides
        Recorder pending = new Recorder();
        // While silent the server holds back its reply, so this send stays pending; the 200 ms
        // sleep gives the request time to go out before logout runs.
        server.setSilent(true);
        manager().sendMessage(message(), pending);
        Thread.sleep(200);
        server.setSilent(false);
        Recorder loggedOut = new Recorder();
        manager().logout(loggedOut);
        assertTrue(loggedOut.await().startsWith("SUCCESS"));
        assertEquals(3, session().getStatus());
        assertFalse(server.isSessionLive(sessionId));
        // Advancing the main looper by the full TimeoutTimer.TIMEOUT_MILLIS would fire the pending
        // send's timeout if it were still scheduled; an empty record shows logout removed the
        // request rather than letting it time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeoutTimer.TIMEOUT_MILLIS));
        assertTrue(pending.heard.isEmpty());

        assertTrue(login("", "").startsWith("SUCCESS")); // a guest
        assertEquals(5, session().getStatus());
        // resetSession drops a guest session to the same status 3 that logout gives.
        manager().resetSession();
        assertEquals(3, session().getStatus());
    }

    /**
     * Same blocking pattern as login: one Recorder, the first answer returned.
     */
    private static String send() throws InterruptedException {
        Recorder cb = new Recorder();
        manager().sendMessage(message(), cb);
        return cb.await();
    }

    @Test
    public void syncConfigCancelAndCallbackKinds() throws Exception {
        ImServer server = startSdk("config-key");
        // The server now holds config timestamp 100 with a single group named chat.
        server.setConfig(100, new ObjConfigGroup.ConfigGroup().setGroupName("chat").setConfigJson("{\"max\":5}"));
        Recorder cb = new Recorder();
        manager().syncConfig(cb);
        // A config sync answers with no payload, so the record is the description followed by one
        // space.
        assertEquals("SUCCESS ", cb.await());
        // A sync stores the timestamp in LocalConfig and the groups as JSON under
        // PrefKey.imConfig, with each group name mapped to its config JSON string.
        assertEquals(100, LocalConfig.getTimestamp());
        JSONObject stored = new JSONObject(PrefsManager.getInstance().getStore().getString(PrefKey.imConfig));
        assertEquals("{\"max\":5}", stored.getJSONObject("groups").getString("chat"));

        // an ErrorOnlyCallback and an EmptyCallback hear their own forms
        final List<String> errorOnly = new CopyOnWriteArrayList<String>();
        // The same request with an ErrorOnlyCallback is answered through the no-argument
        // onSuccess.
        manager().syncConfig(new ErrorOnlyCallback() {
            @Override
            public void onError(int errorCode) {
                errorOnly.add("error " + errorCode);
            }

            @Override
            public void onSuccess() {
                errorOnly.add("success");
            }
        });
        await(() -> !errorOnly.isEmpty());
        assertEquals("success", errorOnly.get(0));
        final List<String> empty = new CopyOnWriteArrayList<String>();
        manager().logout(new EmptyCallback() { // no session on the server
            @Override
            public void onFail(int errorCode) {
                empty.add("fail " + errorCode);
            }

            @Override
            public void onSuccess() {
                empty.add("success");
            }
        });
        await(() -> !empty.isEmpty());
        // With no session on the server, logout fails with SESSION_ERROR, delivered through
        // EmptyCallback.onFail.
        assertEquals("fail " + ResultCode.SESSION_ERROR.getCode(), empty.get(0));

        // cancel and clear: the stand-in answers under its lock, so nothing is answered before
        Recorder cancelled = new Recorder();
        Recorder cleared = new Recorder();
        Recorder kept = new Recorder();
        synchronized (server) {
            // cancel takes the handle syncConfig returns; clearRequests drops everything
            // registered up to that point, including cleared, while kept is registered after it
            // and must still be answered.
            int handle = manager().syncConfig(cancelled);
            manager().cancel(handle);
            manager().syncConfig(cleared);
            manager().clearRequests();
            manager().syncConfig(kept);
        }
        kept.await();
        // Once kept has its answer, the extra 200 ms gives any answer for the dropped requests
        // time to arrive before the checks that none did.
        Thread.sleep(200);
        assertTrue(cancelled.heard.isEmpty());
        assertTrue(cleared.heard.isEmpty());
    }

    @Test
    public void serverNotifies() throws Exception {
        ImServer server = startSdk("notify-key");
        // config changed with a newer timestamp: the config is fetched and stored
        server.setConfig(200, new ObjConfigGroup.ConfigGroup().setGroupName("push").setConfigJson("{}"));
        // The pushed notify carries timestamp 200, newer than the local one, so the client fetches
        // and stores the config; the loop polls until LocalConfig reaches 200.
        server.pushConfigChanged();
        await(() -> LocalConfig.getTimestamp() == 200);
        // the same or an older timestamp changes nothing
        server.setConfig(300, new ObjConfigGroup.ConfigGroup().setGroupName("other").setConfigJson("{}"));
        // Runs ConfigChangeChecker directly with an equal timestamp (200) and an older one (150);
        // each returns SUCCESS, yet LocalConfig stays at 200 although the server now holds 300, so
        // no fetch was made.
        for (long timestamp : new long[] {200, 150}) {
            byte[] notify = new ProConfigNotify.ConfigChangedNotify().setTimestamp(timestamp).toByteArray();
            assertEquals(ResultCode.SUCCESS, new ConfigChangeChecker(ByteStringMicro.copyFrom(notify),
                    PrefsManager.getInstance().getStore()).execute().getResultCode());
            assertEquals(200, LocalConfig.getTimestamp());
        }

        // upload-log sends the SDK's log where the notify says
        final List<String> uploads = new CopyOnWriteArrayList<String>();
        // Port 0 lets the system pick a free port; the handler records the method and the full
        // body of every request to /log.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/log", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            uploads.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        try {
            // The notify carries the upload URL; the local HTTP server is stopped in finally even
            // if the wait fails.
            server.pushUploadLog("http://127.0.0.1:" + http.getAddress().getPort() + "/log");
            await(() -> !uploads.isEmpty());
        } finally {
            http.stop(0);
        }
        // The upload must be a PUT whose body starts like a log line "[yyyy-MM-dd
        // ...][D|I|E][..."; (?s) lets .* run across newlines, so a log of many lines still
        // matches.
        assertTrue(uploads.get(0), uploads.get(0).matches("(?s)PUT \\[\\d{4}-\\d\\d-\\d\\d .*\\]\\[[DIE]\\]\\[.*"));

        // a logout notify ends the session and the message callback hears it with the cause
        server.addAccount("carol", "pw");
        assertTrue(login("carol", "pw").startsWith("SUCCESS"));
        Recorder notified = new Recorder();
        // Replaces the connector's message callback so the logout notify is heard: the description
        // USER_LOGOUT_NOTIFY is followed by the pushed cause, and the session returns to status 3.
        InAppSdk.getInstance().getConnector().setMessageCallback(notified);
        server.pushLogoutNotify("signed in elsewhere");
        assertEquals("USER_LOGOUT_NOTIFY signed in elsewhere", notified.await());
        assertEquals(3, session().getStatus());
    }
}
