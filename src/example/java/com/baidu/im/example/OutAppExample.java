package com.baidu.im.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.ObjBizDownPacket;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjPushData;
import com.baidu.im.frame.pb.ProPush;
import com.baidu.im.frame.utils.ToastUtil;
import com.baidu.im.outapp.OutAppSdk;
import com.baidu.im.outapp.offline.OfflineManager;
import com.baidu.im.outapp.offline.OfflineMessageReceiver;
import com.baidu.im.stub.ImServer;
import com.google.protobuf.micro.ByteStringMicro;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The out-app side against the IM server stand-in: setting an app offline, taking an offline push,
 * and a toast. Prints what came back; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class OutAppExample {

    @Test
    public void run() throws Exception {
        ImServer server = ExampleStart.start("example-api-key");
        System.out.println("start: channel key " + OutAppSdk.getInstance().getChannelKey());

        OfflineManager offline = OutAppSdk.getInstance().getOfflineManager();
        int request = offline.setOfflineStatus(7);
        Thread.sleep(500);
        System.out.println("set offline: request " + request + ", the server's status for app 7: " + server.getAppStatus(7));

        server.pushOfflineMessage(new ObjPushData.PushData().setMessageType(1));
        Thread.sleep(500);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains("Offline message")) {
                System.out.println("offline push: " + item.msg);
            }
        }
        ObjDownPacket.DownPacket empty = new ObjDownPacket.DownPacket().setBizPackage(new ObjBizDownPacket.BizDownPackage()
                .setBizData(ByteStringMicro.copyFrom(new ProPush.PushMsgs().toByteArray())));
        System.out.println("empty push: " + new OfflineMessageReceiver(empty).execute().getResultCode());

        ToastUtil.toastEnabled = true;
        ToastUtil.showToastIfEnabled("Hello from the out-app side");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        server.stop();
        InAppSdk.getInstance().destroy();
    }
}
