/*
 * Robolectric tests of the offline path: setting an app offline through OfflineManager or
 * SetOfflineStatus, receiving offline pushes through OfflineMessageReceiver, and checking that
 * only pushes reach the offline code, not late answers. Pushes are built as REQUEST-type down
 * packets with seq 0 that wrap a PushMsgs body. Results are judged by the returned code or by text
 * in Robolectric's captured log.
 */
package com.baidu.im.outapp.offline;

import static com.baidu.im.ImTestSupport.await;
import static com.baidu.im.ImTestSupport.startSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResponseProcessor;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.inapp.InAppSession;
import com.baidu.im.frame.pb.EnumAppStatus;
import com.baidu.im.frame.pb.EnumPacketType;
import com.baidu.im.frame.pb.ObjBizDownPacket;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjPushData;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProPush;
import com.baidu.im.frame.pb.ProRegChannel;
import com.baidu.im.outapp.OutAppSdk;
import com.baidu.im.outapp.network.PacketBuilder;
import com.baidu.im.stub.ImServer;
import com.google.protobuf.micro.ByteStringMicro;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OfflineManagerTest {

    /**
     * Built as a server push: seq 0, packet type REQUEST and the given biz data.
     */
    private static ObjDownPacket.DownPacket push(byte[] bizData) {
        return new ObjDownPacket.DownPacket().setSeq(0).setBizPackage(new ObjBizDownPacket.BizDownPackage()
                .setPacketType(EnumPacketType.REQUEST).setBizData(ByteStringMicro.copyFrom(bizData)));
    }

    /**
     * Each offline message gets msgId 1; with no arguments the PushMsgs is empty.
     */
    private static byte[] pushMsgs(byte[]... offlineMsgs) {
        ProPush.PushMsgs msgs = new ProPush.PushMsgs();
        for (byte[] m : offlineMsgs) {
            msgs.addMsgs(new ProPush.PushOneMsg().setMsgId(1).setOfflineMsg(ByteStringMicro.copyFrom(m)));
        }
        return msgs.toByteArray();
    }

    private static ResultCode receive(byte[] bizData) {
        return new OfflineMessageReceiver(push(bizData)).execute().getResultCode();
    }

    /**
     * Scans every captured log line for the substring.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bytes the receiver cannot parse, used where PARAM_ERROR is expected.
     */
    private static final byte[] NOT_PROTOBUF = { 0x0A, 0x05, 0x01 };

    @Test
    public void setsAnAppOffline() throws Exception {
        ImServer server = startSdk("offline-key");
        // The status is sent asynchronously, so the test polls the server's record for app 41.
        OutAppSdk.getInstance().getOfflineManager().setOfflineStatus(41);
        await(() -> server.getAppStatus(41) == EnumAppStatus.APP_OFFLINE);

        InAppSdk.getInstance().getConnector().close();
        // With the connector closed, SetOfflineStatus times out, and the server has no status for
        // app 43, which reads back as 0.
        assertEquals(ResultCode.SEND_TIME_OUT, new SetOfflineStatus(43).execute().getResultCode());
        assertEquals(0, server.getAppStatus(43));
    }

    @Test
    public void takesAnOfflinePush() throws Exception {
        ImServer server = startSdk("push-key");
        server.pushOfflineMessage(new ObjPushData.PushData().setMessageType(7));
        // The arrival of the type-7 push can be seen only in a log line containing ", type 7".
        await(() -> logged(", type 7"));

        // One valid message gives SUCCESS, a PushMsgs with no messages gives EMPTY_PUSH, and
        // unparseable bytes give PARAM_ERROR.
        assertEquals(ResultCode.SUCCESS, receive(pushMsgs(new ObjPushData.PushData().setMessageType(1).toByteArray())));
        assertEquals(ResultCode.EMPTY_PUSH, receive(new ProPush.PushMsgs().toByteArray()));
        assertEquals(ResultCode.PARAM_ERROR, receive(NOT_PROTOBUF));
    }

    @Test
    public void onlyAPushGoesToTheOfflineManager() throws Exception {
        ImServer server = startSdk("late-key");
        final List<ObjDownPacket.DownPacket> answers = new CopyOnWriteArrayList<ObjDownPacket.DownPacket>();
        ResponseProcessor listener = new ResponseProcessor() {
            @Override
            public FrameEvent onResponse(ObjDownPacket.DownPacket down, ObjUpPacket.UpPacket up) {
                answers.add(down);
                // Returning null; the listener only records the packet.
                return null;
            }
        };
        // This session is cancelled right after sending, so its answer must be dropped.
        InAppSession cancelled = new InAppSession(listener);
        // Clearing the log makes the checks below see only this test's lines.
        ShadowLog.clear();
        // the stand-in answers under its lock, so the answer comes after cancel and before the next one
        synchronized (server) {
            cancelled.send(regChannel());
            cancelled.cancel();
        }
        // A second, live session sends the same request, and its answer reaches the listener.
        new InAppSession(listener).send(regChannel());
        await(() -> !answers.isEmpty());
        // The cancelled session's answer is logged as dropped. Nothing containing "ffline" is
        // logged, so the answer was not taken as a push.
        assertTrue(logged("Dropped a packet"));
        assertFalse(logged("ffline"));
    }

    /**
     * A RegChannel request to CoreSession; the tests need only a request that the server answers.
     */
    private static ObjUpPacket.UpPacket regChannel() {
        ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket().setServiceName("CoreSession").setMethodName("RegChannel");
        return PacketBuilder.build(ByteStringMicro.copyFrom(new ProRegChannel.RegChannelReq().toByteArray()), true,
                false, false, packet);
    }
}
