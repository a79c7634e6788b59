/*
 * One entry of a RequestTable: the task, the callback to notify and an integer state, which start
 * null, null and zero, plus the owning table fixed at construction.
 */
package com.baidu.im.request;

import com.baidu.im.frame.Task;
import com.baidu.im.sdk.IMessageCallback;

class PendingRequest {
    /**
     * 任务描述
     */
    public Task task = null;
    /**
     * 同步回调
     */
    public IMessageCallback callback = null;
    /**
     * 任务状态
     */
    public int state = 0;
    /**
     * 所属的请求表
     */
    final RequestTable owner;

    /**
     * 构造函数
     */
    PendingRequest(RequestTable owner) {
        this.owner = owner;
        this.task = null;
        this.callback = null;
        this.state = 0;
    }
}
