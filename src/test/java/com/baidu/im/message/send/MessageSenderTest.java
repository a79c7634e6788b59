/*
 * Robolectric tests of MessageSender against the test IM server, checking which result code a send
 * reports and that it reports exactly once. A Recorder serves as both the result callback and the
 * processor listener and collects results and start/end progress. Messages are SendMsgReq
 * protobufs from sendMsgReq, wrapped in a BinaryMessage with the given service and method names.
 */
package com.baidu.im.message.send;

import static com.baidu.im.ImTestSupport.startSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ProcessorListener;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.TimeoutTimer;
import com.baidu.im.frame.callback.ResultCallback;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.ObjMsgContent;
import com.baidu.im.frame.pb.ObjOneMsg;
import com.baidu.im.frame.pb.ObjText;
import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.im.frame.utils.PrefsManager;
import com.baidu.im.sdk.BinaryMessage;
import com.baidu.im.stub.ImServer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageSenderTest {

    /** Collects what the callback and the listener hear. */
    static class Recorder implements ResultCallback, ProcessorListener {
        /**
         * Copy-on-write lists let the polling test thread read entries while callbacks add them.
         */
        final List<FrameEvent> results = new CopyOnWriteArrayList<FrameEvent>();
        final List<String> progress = new CopyOnWriteArrayList<String>();

        @Override
        public void onResult(FrameEvent event) {
            results.add(event);
        }

        @Override
        public void onProcessStart(String name) {
            progress.add("start " + name);
        }

        @Override
        public void onProcessEnd(String name, int seq, FrameEvent event) {
            // Entries read as the result code and then the process name, for example
            // "SEND_TIME_OUT SendMessage".
            progress.add(event.getResultCode() + " " + name);
        }

        /**
         * Returns only the first result; it waits up to ImTestSupport's 5 seconds.
         */
        FrameEvent await() throws InterruptedException {
            com.baidu.im.ImTestSupport.await(() -> !results.isEmpty());
            return results.get(0);
        }
    }

    /**
     * The tests pass a null service and method for ordinary sends, and a made-up service name to
     * get CHANNEL_DISPATCH_ERROR.
     */
    private static BinaryMessage binary(String service, String method, byte[] data) {
        BinaryMessage message = new BinaryMessage();
        message.setServiceName(service);
        message.setMethodName(method);
        message.setData(data);
        return message;
    }

    private static byte[] sendMsgReq(String from, String to) {
        // A real-time text message "hi" with chat type 1, which AddresseeType gives as USER.
        ObjOneMsg.OneMsg msg = new ObjOneMsg.OneMsg().setChatType(1).setFromId(from).setToId(to)
                .setContent(new ObjMsgContent.MsgContent().addTexts(new ObjText.Text().setTextId("1").setContent("hi")))
                .setView("text").setSendTime(1).setIsRealTime(true);
        return new ProSendMsg.SendMsgReq().setMsg(msg).toByteArray();
    }

    /**
     * Runs one send with the shared prefs store and a new Recorder, and returns the first event.
     */
    private static FrameEvent send(BinaryMessage message, String sessionId) throws Exception {
        Recorder recorder = new Recorder();
        new MessageSender(message, sessionId, PrefsManager.getInstance().getStore(), recorder, recorder).send();
        return recorder.await();
    }

    @Test
    public void sendFailures() throws Exception {
        startSdk("send-fail-key");
        // An empty session id fails with NO_SESSION_ID_FAILURE.
        assertEquals(ResultCode.NO_SESSION_ID_FAILURE, send(binary(null, null, sendMsgReq("a", "b")), "").getResultCode());
        // An unknown service comes back as a channel dispatch error and carries no data.
        FrameEvent unknown = send(binary("NoSuchService", "SendData", sendMsgReq("a", "b")), "sid");
        assertEquals(ResultCode.CHANNEL_DISPATCH_ERROR, unknown.getResultCode());
        assertNull(unknown.getData());
        // A session id the server does not know gives SESSION_ERROR.
        assertEquals(ResultCode.SESSION_ERROR, send(binary(null, null, sendMsgReq("a", "b")), "no-such-session").getResultCode());
    }

    @Test
    public void eachSendIsReportedOnce() throws Exception {
        ImServer server = startSdk("timeout-key");
        // The server stays silent, so the send can only time out.
        server.setSilent(true);
        Recorder timedOut = new Recorder();
        try {
            new MessageSender(binary(null, null, sendMsgReq("a", "b")), "sid",
                    PrefsManager.getInstance().getStore(), timedOut, timedOut).send();
            // Two timeout periods are idled so that a second report, if one came, would show up;
            // the count must stay at 1.
            idle(TimeoutTimer.TIMEOUT_MILLIS);
            idle(TimeoutTimer.TIMEOUT_MILLIS);
        } finally {
            server.setSilent(false);
        }
        assertEquals(1, timedOut.results.size());
        assertEquals(ResultCode.SEND_TIME_OUT, timedOut.results.get(0).getResultCode());
        // The listener hears exactly one start and one end, and the end carries the timeout code.
        assertEquals("[start SendMessage, SEND_TIME_OUT SendMessage]", timedOut.progress.toString());

        // a send that fails reports SERVER_ERROR, and no timeout after it
        InAppSdk.getInstance().getConnector().close();
        // A new Recorder keeps this send's reports apart from the timed-out one.
        Recorder failed = new Recorder();
        new MessageSender(binary(null, null, sendMsgReq("a", "b")), "sid",
                PrefsManager.getInstance().getStore(), failed, failed).send();
        // One timeout is idled to show that no SEND_TIME_OUT follows the SERVER_ERROR.
        idle(TimeoutTimer.TIMEOUT_MILLIS);
        assertEquals(1, failed.results.size());
        assertEquals(ResultCode.SERVER_ERROR, failed.results.get(0).getResultCode());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
