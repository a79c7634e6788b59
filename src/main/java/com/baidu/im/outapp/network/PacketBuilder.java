package com.baidu.im.outapp.network;

import com.baidu.im.frame.pb.EnumPacketType;
import com.baidu.im.frame.pb.ObjBizUpPackage;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.google.protobuf.micro.ByteStringMicro;

/**
 * Puts a request body into an UpPacket's biz package.
 */
public class PacketBuilder {

    /**
     * sysPackage marks a packet of the SDK itself. encrypt and compress are not applied: the
     * connection carries plain frames.
     */
    public static ObjUpPacket.UpPacket build(ByteStringMicro data, boolean sysPackage, boolean encrypt,
            boolean compress, ObjUpPacket.UpPacket packet) {
        ObjBizUpPackage.BizUpPackage bizPackage = new ObjBizUpPackage.BizUpPackage();
        bizPackage.setPacketType(EnumPacketType.REQUEST);
        bizPackage.setBusiData(data);
        packet.setBizPackage(bizPackage);
        packet.setSysPackage(sysPackage);
        return packet;
    }
}
