/*
 * Decides whether a server config-change notice needs a local update: execute parses the payload
 * as a ConfigChangedNotify, compares its timestamp with the local config timestamp and runs
 * ConfigUpdater only when the server's value is strictly newer. In every other case, including a
 * payload that fails to parse, it returns SUCCESS. The onResponse hook returns null.
 */
package com.baidu.im.request.notify.task;

import com.baidu.im.frame.Action;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProConfigNotify;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResponseProcessor;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.frame.utils.LocalConfig;
import com.baidu.im.frame.utils.LogUtils;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * 配置文件信息检查
 */
public class ConfigChangeChecker implements
        Action, ResponseProcessor {
    /**
     * 参数数据
     */
    private ByteStringMicro payload = null;

    /**
     * Config存取接口
     */
    private PrefsStore session = null;

    /**
     * 构造函数
     */
    public ConfigChangeChecker(ByteStringMicro data, PrefsStore session) {
        this.payload = data;
        this.session = session;
    }

    @Override
    public FrameEvent execute() {
        FrameEvent response = null;
        ProConfigNotify.ConfigChangedNotify notify = null;
        long serverConfigTimestamp = 0;
        long localConfigTimestamp = 0;

        LogUtils.debug("ConfigChangeNotify start");
        try {
            // payload must be non-null here; ConfigChangeNotify checks this before creating the
            // checker.
            notify = ProConfigNotify.ConfigChangedNotify.parseFrom(payload.toByteArray());
            serverConfigTimestamp = notify.getTimestamp();
            localConfigTimestamp = LocalConfig.getTimestamp();
            // Strictly greater: with server 1200 and local 1200 nothing is updated and SUCCESS is
            // returned, while server 1201 runs the updater.
            if (serverConfigTimestamp > localConfigTimestamp) {
                // 服务器端配置比本地新，更新本地配置
                // The updater's result is returned as is, so an update failure reaches the caller.
                // The success log below is printed either way.
                response = new ConfigUpdater(session).update();
                LogUtils.debug("ConfigChangeNotify success");
                return response;
            }
        } catch (InvalidProtocolBufferMicroException e) {
            e.printStackTrace();
            // A malformed payload only has its stack trace printed and is reported as SUCCESS, so
            // ConfigChangeNotify logs no error for it.
            return new FrameEvent(ResultCode.SUCCESS);
        }

        LogUtils.debug("ConfigChangeNotify success");
        return new FrameEvent(ResultCode.SUCCESS);
    }

    @Override
    public FrameEvent onResponse(ObjDownPacket.DownPacket downPacket, ObjUpPacket.UpPacket upPacket) {
        return null;
    }

}
