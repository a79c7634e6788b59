/*
 * Parses an offline push in two stages: first the biz data as a PushMsgs list, then each message's
 * offlineMsg as PushData, logging its id and type. The result is EMPTY_PUSH for a list with no
 * messages, PARAM_ERROR when any stage fails to parse, and SUCCESS otherwise.
 */
package com.baidu.im.outapp.offline.request;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjPushData;
import com.baidu.im.frame.pb.ProPush;
import com.baidu.im.frame.utils.LogUtils;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * Reads an offline push: the packet's biz data is a ProPush.PushMsgs, and each message's
 * offlineMsg an ObjPushData.PushData. Each message is logged.
 */
public class OfflineMessageTask {

    private final ObjDownPacket.DownPacket packet;

    public OfflineMessageTask(ObjDownPacket.DownPacket packet) {
        this.packet = packet;
    }

    public FrameEvent execute() {
        try {
            ProPush.PushMsgs msgs = ProPush.PushMsgs.parseFrom(packet.getBizPackage().getBizData().toByteArray());
            // Checked before the loop, so an empty push is reported as EMPTY_PUSH rather than as a
            // success.
            if (msgs.getMsgsCount() == 0) {
                return new FrameEvent(ResultCode.EMPTY_PUSH);
            }
            for (ProPush.PushOneMsg msg : msgs.getMsgsList()) {
                // One bad message ends the whole task with PARAM_ERROR, after the earlier messages
                // have already been logged.
                ObjPushData.PushData data = ObjPushData.PushData.parseFrom(msg.getOfflineMsg().toByteArray());
                LogUtils.log("Offline message " + msg.getMsgId() + ", type " + data.getMessageType());
            }
            return new FrameEvent(ResultCode.SUCCESS);
        } catch (InvalidProtocolBufferMicroException e) {
            LogUtils.e("OfflineMessageTask", e);
            return new FrameEvent(ResultCode.PARAM_ERROR);
        }
    }
}
