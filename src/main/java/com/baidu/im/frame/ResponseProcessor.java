package com.baidu.im.frame;

import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjUpPacket;

/**
 * Receives the DownPacket that answers the UpPacket that was sent.
 */
public interface ResponseProcessor {
    public FrameEvent onResponse(ObjDownPacket.DownPacket downPacket, ObjUpPacket.UpPacket upPacket);
}
