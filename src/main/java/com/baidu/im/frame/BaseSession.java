package com.baidu.im.frame;

import com.baidu.im.frame.inapp.ConfigSource;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.net.Connection;

/**
 * Sends one request over the SDK's connection: stamps its seq (and the appId where unset), and
 * hands the answer to the listener. cancel forgets the seq, so a late answer is dropped.
 */
public class BaseSession implements PacketSender {

    private final ConfigSource config;

    private final ResponseProcessor listener;

    private int seq = 0;

    public BaseSession(ConfigSource config, String appKey, ResponseProcessor listener) {
        this.config = config;
        this.listener = listener;
    }

    @Override
    public boolean send(ObjUpPacket.UpPacket packet) {
        Connection connection = InAppSdk.getInstance().getConnector();
        seq = connection.nextSeq();
        packet.setSeq(seq);
        if (!packet.hasAppId() && config.getAppId() > 0) {
            packet.setAppId(config.getAppId());
        }
        return connection.send(packet, listener);
    }

    @Override
    public void cancel() {
        InAppSdk.getInstance().getConnector().forget(seq);
    }
}
