/*
 * Builds and sends the protobuf request that marks one appId offline, then converts the server's
 * reply. execute nests three layers: a SetAppStatusReq body serialized into a BizUpPackage, which
 * is carried inside a system UpPacket addressed to the CoreSession service's SetAppStatus method.
 * The InAppSession transport is created with this object as its response processor, so the reply
 * comes back through onResponse, apart from the value execute returns.
 */
package com.baidu.im.outapp.offline.request;

import com.baidu.im.frame.Action;
import com.baidu.im.frame.PacketSender;
import com.baidu.im.frame.inapp.InAppSession;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.pb.EnumAppStatus;
import com.baidu.im.frame.pb.EnumPacketType;
import com.baidu.im.frame.pb.ObjBizUpPackage;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProSetAppStatus;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResponseProcessor;
import com.baidu.im.frame.utils.ResultConverter;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.outapp.OutAppSdk;
import com.baidu.im.outapp.network.ServiceMethod;
import com.baidu.im.outapp.network.ServiceName;
import com.google.protobuf.micro.ByteStringMicro;

/**
 *
 * 调用channel接口，设置appId为离线状态
 *
 */
public class SetAppOfflineTask implements Action, ResponseProcessor {

    /**
     * 网络连接
     */
    private PacketSender transport = new InAppSession(this);

    /**
     * 需要设置离线的app ID
     */
    private int appId = 0;

    public SetAppOfflineTask(int appId) {
        this.appId = appId;
    }

    public String getName() {
        return "OutAppSetAppOffLine";
    }

	@Override
    public FrameEvent execute() {
        // 构造body
        ProSetAppStatus.SetAppStatusReq req = new ProSetAppStatus.SetAppStatusReq();
        req.setStatus(EnumAppStatus.APP_OFFLINE);
        // Only this one appId is listed in the request body.
        req.addAppIds(appId);

        // 构造biz package
        ObjBizUpPackage.BizUpPackage biz = new ObjBizUpPackage.BizUpPackage();
        biz.setPacketType(EnumPacketType.REQUEST);
        // The channel key must be set on req before toByteArray on the next line, or it would be
        // missing from the serialized bytes.
        req.setChannelKey(OutAppSdk.getInstance().getChannelKey());
        biz.setBusiData(ByteStringMicro.copyFrom(req.toByteArray()));

        // 构造sys package
        ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket();
        packet.setBizPackage(biz);
        packet.setServiceName(ServiceName.CoreSession.name());
        packet.setMethodName(ServiceMethod.SetAppStatus.name());
        // Each packet takes its sequence number from the OutAppSdk singleton.
        packet.setSeq(OutAppSdk.getInstance().getSeq());
        packet.setAppId(appId);
        packet.setSysPackage(true);

        // 通道
        if (!this.transport.send(packet)) {
            return new FrameEvent(ResultCode.SEND_TIME_OUT);
        }

        // SUCCESS only means the packet was sent; the server's reply arrives separately through
        // onResponse.
        return new FrameEvent(ResultCode.SUCCESS);
	}

    @Override
    public FrameEvent onResponse(ObjDownPacket.DownPacket packet, ObjUpPacket.UpPacket up) {
        LogUtils.logTagged("OutAppSetAppOffLine", "set App offline");
        // The result code is derived from the downlink packet alone; the up packet argument is not
        // read.
        return new FrameEvent(ResultConverter.convertDownPacket(getName(), packet));
    }
}
