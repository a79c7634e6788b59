/*
 * Front end for IM operations: each public method builds one task bound to the shared session
 * store, connection or request table, starts it, and returns the task's hashCode as its sequence
 * id. The request table is the state shared across calls: sync, login, logout, reset and send
 * tasks all receive it, and cancel and clearRequests act on it directly. Config-change and
 * upload-log notifications start with no callback, while logout cancels pending requests before
 * its own task starts.
 */
package com.baidu.im.request;

import com.baidu.im.net.Connection;
import com.baidu.im.frame.Task;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.async.LoginTask;
import com.baidu.im.async.LogoutNotifyPacket;
import com.baidu.im.async.LogoutTask;
import com.baidu.im.async.ResetSessionTask;
import com.baidu.im.async.SyncConfigTask;
import com.baidu.im.request.notify.ConfigChangeNotify;
import com.baidu.im.request.notify.UploadLogNotify;
import com.baidu.im.request.send.SendMessageTask;
import com.baidu.im.sdk.BinaryMessage;
import com.baidu.im.sdk.IMessageCallback;
import com.baidu.im.sdk.LoginMessage;
import com.google.protobuf.micro.ByteStringMicro;

/**
 * IM任务管理
 *
 */
public class IMManager {

    private PrefsStore session = null;

    private Connection connection = null;

    /**
     * Created once per manager in the constructor, so every request task and every cancel call
     * works against the same table.
     */
    private RequestTable requests = null;

    /**
     * 构造函数
     */
    public IMManager(PrefsStore session, Connection connection) {
        this.requests = new RequestTable();
        this.session = session;
        this.connection = connection;
    }

    /**
     * 配置同步接口
     */
    public int syncConfig(IMessageCallback callback) {
        Task task = new SyncConfigTask(session, connection, requests);
        // The returned id is simply the task's hashCode; callers pass it back to cancel to drop
        // this request.
        int seq = task.hashCode();
        task.start(callback);
        return seq;
    }

    /**
     * 登录接口
     */
    public int login(LoginMessage message, IMessageCallback callback) {
        Task task = new LoginTask(message, session, connection, requests);
        int seq = task.hashCode();
        LogUtils.error("UserLogin", "UserLogin is called");
        task.start(callback);
        return seq;
    }

    /**
     * 登出接口
     */
    public int logout(IMessageCallback callback) {
        LogoutTask task = new LogoutTask(session, connection, requests);
        int seq = task.hashCode();
        // Outstanding requests are cancelled first, and only then is the logout task started
        // against the same table.
        requests.cancelPending();
        task.start(callback);
        return seq;
    }

    /**
     * 重置会话接口
     */
    public int resetSession() {
        Task task = new ResetSessionTask(session, connection, requests);
        // Started without a callback, so the reset outcome is not reported to anyone; only the id
        // comes back.
        task.start(null);
        return task.hashCode();
    }

    /**
     * 消息内容发送
     */
    public int sendMessage(BinaryMessage message, IMessageCallback callback) {
        Task task = new SendMessageTask(message, session, connection, requests);
        int seq = task.hashCode();
        task.start(callback);
        return seq;
    }

    /**
     * 服务器配置文件变更通知
     */
    public int onConfigChangeNotify(ByteStringMicro data) {
        Task task = new ConfigChangeNotify(data, session);
        task.start(null);
        return task.hashCode();
    }
    
    /**
     * 服务器上传日志通知
     */
    public int onUploadLogNotify(ByteStringMicro data) {
        Task task = new UploadLogNotify(data, session);
        task.start(null);
        return task.hashCode();
    }
    
    /**
     * 服务器下行数据包的处理
     */
    public int onServerResponse(ByteStringMicro data, IMessageCallback callback) {
        // Every downlink packet routed here is handled as a logout notification, built with the
        // connection rather than the session.
        Task task = new LogoutNotifyPacket(data, connection);
        task.start(callback);
        return task.hashCode();
    }
    
    /**
     * 取消当前请求
     */
    public void cancel(int seq) {
        // seq is a value returned by one of the methods above.
        requests.cancel(seq);
    }

    /**
     * 清除当前请求
     */
    public void clearRequests() {
        requests.clear();
    }
    
    /**
     * 销毁当前管理器
     */
    public void destroy() {

    }
}
