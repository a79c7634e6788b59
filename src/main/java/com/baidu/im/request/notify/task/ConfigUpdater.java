/*
 * Refreshes the stored config. It sends an empty UpdateConfigReq to CoreSession.UpdateConfig as a
 * system packet and blocks until the connection answers or times out. It then parses the
 * UpdateConfigRsp and saves its timestamp and groups into the given PrefsStore through
 * LocalConfig.save.
 */
package com.baidu.im.request.notify.task;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProUpdateConfig;
import com.baidu.im.frame.utils.LocalConfig;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.outapp.network.PacketBuilder;
import com.baidu.im.outapp.network.ServiceMethod;
import com.baidu.im.outapp.network.ServiceName;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * Fetches the server's config groups and stores them with the server's timestamp.
 */
public class ConfigUpdater {

    private final PrefsStore session;

    public ConfigUpdater(PrefsStore session) {
        this.session = session;
    }

    /**
     * SUCCESS, or the failure of the request; CONFIG_UPDATE_ERROR when the answer cannot be read
     * or stored.
     */
    public FrameEvent update() {
        ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket();
        packet.setServiceName(ServiceName.CoreSession.name());
        packet.setMethodName(ServiceMethod.UpdateConfig.name());
        // The request body has no fields set. true marks it as a system packet, and the encrypt
        // and compress flags are off.
        PacketBuilder.build(ByteStringMicro.copyFrom(new ProUpdateConfig.UpdateConfigReq().toByteArray()), true,
                false, false, packet);
        FrameEvent result = InAppSdk.getInstance().getConnector().request("UpdateConfig", packet);
        // A send failure, a timeout or any other non-SUCCESS code from the connection is handed
        // back unchanged, for example SERVER_ERROR or SEND_TIME_OUT.
        if (result.getResultCode() != ResultCode.SUCCESS) {
            return result;
        }
        try {
            ProUpdateConfig.UpdateConfigRsp rsp = ProUpdateConfig.UpdateConfigRsp.parseFrom(result.getData());
            if (LocalConfig.save(session, rsp.getTimestamp(), rsp.getNewConfigList())) {
                return new FrameEvent(ResultCode.SUCCESS);
            }
        } catch (InvalidProtocolBufferMicroException e) {
            // reported below
        }
        // Reached when the answer does not parse or when the store refuses the save.
        return new FrameEvent(ResultCode.CONFIG_UPDATE_ERROR);
    }
}
