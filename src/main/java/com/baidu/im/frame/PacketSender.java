package com.baidu.im.frame;

import com.baidu.im.frame.pb.ObjUpPacket;

/**
 * Sends one request packet; cancel drops the wait for its answer.
 */
public interface PacketSender {
    public boolean send(ObjUpPacket.UpPacket packet);

    public void cancel();
}
