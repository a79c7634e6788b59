/*
 * Entry point for app offline work: each call builds a fresh one-shot object, runs it
 * synchronously and returns that object's hashCode as a request identifier. The FrameEvent that
 * execute produces is not passed back, so callers learn of failures only through the objects'
 * logging.
 */
package com.baidu.im.outapp.offline;

import com.baidu.im.frame.outapp.OutAppService;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.utils.OfflineMessageListener;

/**
 * 
 * 管理app离线相关业务
 * 
 */
public class OfflineManager {

    /**
     * 离线消息监听器
     */
    private OfflineMessageListener listener = null;

    public void setListener(OutAppService service, OfflineMessageListener listener) {
        this.listener = listener;
    };

    /**
     * 设置app离线状态
     * 
     * @param appId 需要设置离线的appId
     * @return 该请求对象的hashCode
     */
    public int setOfflineStatus(int appId) {
        SetOfflineStatus task = new SetOfflineStatus(appId);
        // The hash is taken from the task object itself, giving the caller an id, not the outcome
        // of the request.
        int taskHC = task.hashCode();
        task.execute();
        return taskHC;
    }
    /**
     * 处理离线消息请求
     * 
     * @param down 接收到的app消息
     * @return 该请求对象的hashCode
     */
    public int handleOfflineMessage(ObjDownPacket.DownPacket down) {
        OfflineMessageReceiver receiver = new OfflineMessageReceiver(down);
        receiver.execute();
        // Here the hash is read after execution; either way the value identifies the receiver
        // object only.
        return receiver.hashCode();
    }

    public void destroy() {
        
    }

}
