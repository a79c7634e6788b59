/*
 * Robolectric tests of InAppSdk against the test IM server: channel registration and
 * re-registration, heartbeats that take the server's time and report failures, and the
 * SessionManager status machine. Each test starts the SDK with its own API key through startSdk.
 * It then drives the session directly and moves the main looper's virtual clock with idle to fire
 * scheduled heartbeats and timeouts. Status numbers are checked only as values and transitions: 1
 * after Disconnected, 2 after registration.
 */
package com.baidu.im.frame.inapp;

import static com.baidu.im.ImTestSupport.await;
import static com.baidu.im.ImTestSupport.startSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.baidu.im.frame.ConnectionState;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.TimeoutTimer;
import com.baidu.im.frame.callback.ResultCallback;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.utils.PrefKey;
import com.baidu.im.frame.utils.PrefsManager;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.service.core.session.task.HeartbeatTask;
import com.baidu.im.stub.ImServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppSdkTest {

    /**
     * The cast lets the tests call SessionManager's status, store and state methods.
     */
    private static SessionManager session() {
        return (SessionManager) InAppSdk.getInstance().getSessionContext();
    }

    /**
     * Moves the main looper's virtual clock forward by millis and runs each task that falls due,
     * so heartbeats and timeouts fire without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startRegistersTheChannel() throws Exception {
        ImServer server = startSdk("start-key");
        String key = session().getChannelStore().getChannelKey();
        assertTrue(server.isChannelKeyIssued(key));
        // Status 2 comes right after start, with no appId saved yet.
        assertEquals(2, session().getStatus());

        // with an appId saved, a new registration from status 1 goes to 3
        session().saveConfig(7, "device", 1);
        // Dropping the connection sets status 1 before the reconnect.
        session().setConnectionState(ConnectionState.Disconnected);
        assertEquals(1, session().getStatus());
        // The reconnect registers again asynchronously, so the status is polled; the new
        // registration must issue a different channel key.
        InAppSdk.getInstance().getConnector().reconnect();
        await(() -> session().getStatus() == 3);
        assertNotEquals(key, session().getChannelStore().getChannelKey());
    }

    @Test
    public void heartbeatTakesServerTimeAndReportsEachFailureOnce() throws Exception {
        ImServer server = startSdk("heartbeat-key");
        // The server's clock runs one hour ahead, so the delta taken from a heartbeat answer
        // should be 3600000 ms, give or take 5000.
        server.setClockOffset(3600000);
        // Marking the connection lost first lets the test see the heartbeat answer clear the flag.
        session().setConnectionLost(true);
        // Idling one heartbeat interval fires the scheduled heartbeat.
        idle(InAppSdk.HEARTBEAT_INTERVAL);
        await(() -> !session().isConnectionLost());
        assertEquals(3600000, InAppSdk.getInstance().getTimeDelta(), 5000);
        // A heartbeat that succeeds also saves its time under lastHeartbeatTime.
        assertNotEquals(0, PrefsManager.getInstance().getStore().getLong(PrefKey.lastHeartbeatTime));

        // a heartbeat that cannot be sent reports SERVER_ERROR, and no timeout after it
        InAppSdk.getInstance().getConnector().close();
        final List<ResultCode> results = new ArrayList<ResultCode>();
        // The callback records each result code in order, so a duplicate report would show up as
        // an extra entry.
        HeartbeatTask task = new HeartbeatTask(PrefsManager.getInstance().getStore(), new ResultCallback() {
            @Override
            public void onResult(FrameEvent event) {
                results.add(event.getResultCode());
            }
        }, null, false);
        // With the connector closed, send() returns SERVER_ERROR at once.
        assertEquals(ResultCode.SERVER_ERROR, task.send().getResultCode());
        // A full timeout period is idled to show that no SEND_TIME_OUT follows the failure.
        idle(TimeoutTimer.TIMEOUT_MILLIS);
        assertEquals(Arrays.asList(ResultCode.SERVER_ERROR), results);
        // an answer with a channel error carries no body, and is reported as that error
        task.onResponse(new ObjDownPacket.DownPacket().setChannelCode(2), null);
        assertEquals(Arrays.asList(ResultCode.SERVER_ERROR, ResultCode.CHANNEL_DISPATCH_ERROR), results);
        // The connector must be open again before the silent-server part; open() returns true
        // here.
        assertTrue(InAppSdk.getInstance().getConnector().open());

        // A silent server takes packets but never answers. The finally restores it so that later
        // tests get answers.
        server.setSilent(true);
        try {
            // the scheduled heartbeat that gets no answer marks the connection lost
            shadowOf(Looper.getMainLooper()).runToNextTask();
            // After the next looper task, the scheduled heartbeat, has run, this waits until the
            // next task is due within one timeout from now, meaning the timeout is armed. Idling
            // one timeout then fires it and marks the connection lost.
            await(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                    <= SystemClock.uptimeMillis() + TimeoutTimer.TIMEOUT_MILLIS);
            idle(TimeoutTimer.TIMEOUT_MILLIS);
            assertTrue(session().isConnectionLost());
            assertFalse(InAppSdk.getInstance().isConnected());
        } finally {
            server.setSilent(false);
        }
    }

    @Test
    public void sessionStateMachine() throws Exception {
        startSdk("state-key");
        SessionManager session = session();
        PrefsStore store = PrefsManager.getInstance().getStore();
        final List<String> changes = new ArrayList<String>();
        // Each change is recorded as "old>new" so the whole sequence can be compared at the end.
        session.setStatusListener(new StatusListener() {
            @Override
            public void onStatusChanged(int oldStatus, int newStatus) {
                changes.add(oldStatus + ">" + newStatus);
            }
        });
        // A session with a user name and token, followed by updateSessionStatus, gives status 6.
        session.saveSession("sid", "alice", "token", 42);
        session.updateSessionStatus();
        assertEquals(6, session.getStatus());
        session.init("state-key", store); // same key keeps the session
        assertEquals(3, session.getStatus());
        assertEquals("sid", session.getSessionStore().getSessionId());
        // A session saved with an empty name and token does not count as logged in, as isLoggedIn
        // shows below.
        session.saveSession("guest-sid", "", "", 0);
        // Losing the network moves status 3 to 5, and regaining it moves it back to 3.
        session.onNetworkChanged(false);
        assertEquals(5, session.getStatus());
        session.onNetworkChanged(true);
        assertEquals(3, session.getStatus());
        assertFalse(session.getSessionStore().isLoggedIn());
        // Updating the status while not logged in gives 4.
        session.updateSessionStatus();
        assertEquals(4, session.getStatus());
        // resetSession and destroy together add only the one change 4>3. The expected list starts
        // with 2>6 because startSdk left status 2.
        session.resetSession();
        session.destroy();
        assertEquals(Arrays.asList("2>6", "6>3", "3>5", "5>3", "3>4", "4>3"), changes);

        // A session is saved again so the key change below has something to wipe.
        session.saveSession("sid", "alice", "token", 42);
        session.init("another-key", store); // another key wipes it
        assertEquals(1, session.getStatus());
        assertEquals("", session.getSessionStore().getSessionId());
        assertEquals("another-key", session.getConfigStore().getApiKey());

        session.setConnectionState(ConnectionState.Connected); // the open connection reconnects
        assertEquals(2, session.getStatus());
        // The old channel key is captured so the test can wait until the reconnect issues a new
        // one.
        final String key = session.getChannelStore().getChannelKey();
        await(() -> !key.equals(session().getChannelStore().getChannelKey()));
        session.setConnectionState(ConnectionState.Disconnected);
        assertEquals(1, session.getStatus());
    }
}
