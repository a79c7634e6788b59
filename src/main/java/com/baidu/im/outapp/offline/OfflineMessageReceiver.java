package com.baidu.im.outapp.offline;

import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.ProcessorResult;
import com.baidu.im.frame.utils.LogUtil;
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


    public ProcessorResult execute() {
        OfflineMessageTask task = new OfflineMessageTask(packet);
            ProcessorResult resp = task.execute();

            // An empty push is logged separately from other failures, but every code, including
            // errors, is still returned to the caller as is.
            switch(resp.getCode()) {
            case SUCCESS:
                break;
            case EMPTY_PUSH:
                LogUtil.print("Receive a offline empty push.");
                break;
            default:
                LogUtil.print("Receive offline message error.");
                break;
            }

        return resp;
    }
}
