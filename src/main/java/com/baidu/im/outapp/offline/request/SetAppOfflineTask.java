package com.baidu.im.outapp.offline.request;

import com.baidu.im.frame.Processor;
import com.baidu.im.frame.Transport;
import com.baidu.im.frame.outapp.OutAppTransport;
import com.baidu.im.frame.ProcessorCode;
import com.baidu.im.frame.pb.ObjBizUpPackage;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProSetAppStatus;
import com.baidu.im.frame.ProcessorResult;
import com.baidu.im.frame.ResponseHandler;
import com.baidu.im.frame.utils.PacketUtil;
import com.baidu.im.frame.utils.LogUtil;
import com.baidu.im.outapp.OutAppSdk;
import com.baidu.im.outapp.network.MethodName;
import com.baidu.im.outapp.network.ServiceName;
import com.google.protobuf.micro.ByteStringMicro;

/**
 *
 * 调用channel接口，设置appId为离线状态
 *
 */
public class SetAppOfflineTask implements Processor, ResponseHandler {

    /**
     * 网络连接
     */
    private Transport transport = new OutAppTransport(this);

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
    public ProcessorResult execute() {
        // 构造body
        ProSetAppStatus.SetAppStatusReq req = new ProSetAppStatus.SetAppStatusReq();
        req.setStatus(3);
        req.addAppIds(appId);

        // 构造biz package
        ObjBizUpPackage.BizUpPackage biz = new ObjBizUpPackage.BizUpPackage();
        biz.setPacketType(1);
        // Must be set before the request is serialized on the next line, or the channel key is not
        // sent.
        req.setChannelKey(OutAppSdk.getInstance().getChannelKey());
        biz.setBusiData(ByteStringMicro.copyFrom(req.toByteArray()));

        // 构造sys package
        ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket();
        packet.setBizPackage(biz);
        // Service and method are sent as enum constant names, so renaming those constants changes
        // the request.
        packet.setServiceName(ServiceName.CoreSession.name());
        packet.setMethodName(MethodName.SetAppStatus.name());
        packet.setSeq(OutAppSdk.getInstance().getSeq());
        packet.setAppId(appId);
        packet.setSysPackage(true);

        // 通道
        if (!this.transport.send(packet)) {
            return new ProcessorResult(ProcessorCode.SEND_TIME_OUT);
        }

        // SUCCESS only means the packet was sent; the server's reply arrives separately through
        // onReceive.
        return new ProcessorResult(ProcessorCode.SUCCESS);
	}

    @Override
    public ProcessorResult onReceive(ObjDownPacket.DownPacket packet, ObjUpPacket.UpPacket up) {
        LogUtil.i("OutAppSetAppOffLine", "set App offline");
        return new ProcessorResult(PacketUtil.convertDownPacket(getName(), packet));
    }
}
