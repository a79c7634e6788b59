/*
 * Marks one appId offline by running a new SetAppOfflineTask on each execute call, logging any
 * non-SUCCESS result before returning the event.
 */
package com.baidu.im.outapp.offline;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.utils.LogUtils;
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


    public FrameEvent execute() {
        SetAppOfflineTask task = new SetAppOfflineTask(appId);
            FrameEvent resp = task.execute();

            // A failed send arrives as SEND_TIME_OUT, falls into default and is logged; the event
            // is still returned.
            switch(resp.getResultCode()) {
            case SUCCESS:
                break;
            default:
                LogUtils.log("Set offline app status error.");
                break;
            }

        return resp;
    }

}
