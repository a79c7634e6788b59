/*
 * Wraps one pushed offline packet: execute hands it to an OfflineMessageTask, logs empty pushes
 * and failures, and returns the task's event unchanged so the caller can still read the result
 * code.
 */
package com.baidu.im.outapp.offline;

import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.outapp.offline.request.OfflineMessageTask;

/**
 *
 * 接收云端push的app离线消息
 *
 */
public class OfflineMessageReceiver {

    ObjDownPacket.DownPacket packet = null;

    public OfflineMessageReceiver(ObjDownPacket.DownPacket packet) {
        this.packet = packet;
    }


    public FrameEvent execute() {
        OfflineMessageTask task = new OfflineMessageTask(packet);
            FrameEvent resp = task.execute();

            // SUCCESS passes silently; EMPTY_PUSH and every other code get different log lines,
            // but no branch alters resp.
            switch(resp.getResultCode()) {
            case SUCCESS:
                break;
            case EMPTY_PUSH:
                LogUtils.log("Receive a offline empty push.");
                break;
            default:
                LogUtils.log("Receive offline message error.");
                break;
            }

        return resp;
    }
}
