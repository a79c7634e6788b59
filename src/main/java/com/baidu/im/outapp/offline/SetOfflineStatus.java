package com.baidu.im.outapp.offline;

import com.baidu.im.frame.ProcessorResult;
import com.baidu.im.frame.utils.LogUtil;
import com.baidu.im.outapp.offline.request.SetAppOfflineTask;

/**
 *
 * outapp将appId状态设置为离线
 *
 */
public class SetOfflineStatus {

    private int appId = 0;

    public SetOfflineStatus(int appId) {
        this.appId = appId;
    }


    public ProcessorResult execute() {
        SetAppOfflineTask task = new SetAppOfflineTask(appId);
            ProcessorResult resp = task.execute();

            // Only non-success codes are logged here; the caller always gets the task's result
            // back unchanged.
            switch(resp.getCode()) {
            case SUCCESS:
                break;
            default:
                LogUtil.print("Set offline app status error.");
                break;
            }

        return resp;
    }

}
