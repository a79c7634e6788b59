/*
 * Handles a server request to upload logs: start registers the task, requires both payload and
 * session, then hands only the payload to UploadLogTask and calls finish on every path. A
 * non-success result is logged, the event is returned, and the callback argument is not used.
 */
package com.baidu.im.request.notify;

import com.baidu.im.frame.BaseTask;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.request.notify.task.UploadLogTask;
import com.baidu.im.sdk.IMessageCallback;
import com.google.protobuf.micro.ByteStringMicro;

/**
 * 服务器配置上传日志通知
 *
 */
public class UploadLogNotify extends BaseTask {
    /**
     * Notify数据
     */
    private ByteStringMicro payload = null;
    
    /**
     * Session信息
     */
    private PrefsStore session = null;


    /**
     * 构造函数
     */
    public UploadLogNotify(ByteStringMicro data, PrefsStore session) {
        this.payload = data;
        this.session = session;
    }

    /**
     * 获取当前Task的名称
     */
    @Override
    public String getName() {
        return "UploadLogNotify";
    }

    @Override
    public FrameEvent start(IMessageCallback callback) {
        FrameEvent response = null;
        // Registered under its own hash code, the same value IMManager returns for this
        // notification.
        register(hashCode());
        if ((payload == null) || (session == null)) {
            response = new FrameEvent(ResultCode.PARAM_ERROR);
        } else {
            response = new UploadLogTask(payload).execute();
            switch (response.getResultCode()) {
                case SUCCESS:
                    // 上传日志通知处理成功。
                    break;
                default:
                    // 上传日志通知处理失败
                    LogUtils.error("UploadLogNotify", "Upload log notify error.");
                    break;
            }
        }
        // finish runs even when the parameters were missing, receiving the PARAM_ERROR event in
        // that case.
        finish(0, response);
        return response;
    }
}
