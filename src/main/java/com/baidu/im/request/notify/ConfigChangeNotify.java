/*
 * Handles a server notice that configuration changed: start registers the task under its hash
 * code, checks that payload and session are present, runs ConfigChangeChecker on them and calls
 * finish on every path before returning the result. The callback argument is never used, so the
 * outcome travels only through the return value and finish.
 */
package com.baidu.im.request.notify;

import com.baidu.im.frame.BaseTask;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.request.notify.task.ConfigChangeChecker;
import com.baidu.im.sdk.IMessageCallback;
import com.google.protobuf.micro.ByteStringMicro;

/**
 * 服务器通知配置文件变更消息的处理类
 *
 */
public class ConfigChangeNotify extends BaseTask {
    /**
     * Notify数据
     */
    private ByteStringMicro payload = null;

    /**
     * Session信息
     */
    private PrefsStore session = null;

    /**
     * 获取当前Task的名称
     */
    @Override
    public String getName() {
        return "ConfigChangeNotify";
    }

    /**
     * 构造函数
     */
    public ConfigChangeNotify(ByteStringMicro data, PrefsStore session) {
        this.payload = data;
        this.session = session;
    }

    /**
     * 任务启动接口
     */
    @Override
    public FrameEvent start(IMessageCallback callback) {
        FrameEvent response = null;

        // Registration comes before the parameter check, so even a call rejected with PARAM_ERROR
        // is registered and later finished.
        register(hashCode());

        if ((payload == null) || (session == null)) {
             response = new FrameEvent(ResultCode.PARAM_ERROR);
        } else {
            response = new ConfigChangeChecker(payload, session).execute();
            switch (response.getResultCode()) {
                case SUCCESS:
                    // 处理成功
                    break;
                default:
                    LogUtils.error("ConfigChangeNotify", "Receive config change notify error.");
                    break;
            }
        }
        // Reached on both the error and the checker path, pairing the registration above with
        // exactly one finish.
        finish(0, response);
        return response;
    }
}
