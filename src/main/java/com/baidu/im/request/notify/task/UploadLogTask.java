/*
 * Answers the upload-log notify by sending the SDK's log file as the body of an HTTP PUT. The URL
 * is the notify's payload, read as UTF-8 text. A 2xx status gives SUCCESS; any other status, or an
 * I/O failure, gives SERVER_ERROR.
 */
package com.baidu.im.request.notify.task;

import com.baidu.im.frame.Action;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.imc.impl.im.http.HttpClientUtil;
import com.baidu.imc.impl.im.http.HttpRequest;
import com.baidu.imc.impl.im.http.HttpResult;
import com.google.protobuf.micro.ByteStringMicro;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Sends the SDK's log file with PUT to the URL that the upload-log notify carries.
 */
public class UploadLogTask implements Action {

    private final ByteStringMicro payload;

    public UploadLogTask(ByteStringMicro payload) {
        this.payload = payload;
    }

    @Override
    public FrameEvent execute() {
        String url = new String(payload.toByteArray(), StandardCharsets.UTF_8);
        File log = LogUtils.getLogFile();
        // PARAM_ERROR when the payload is empty, when there is no Context yet (null log file), or
        // when no log file has been written.
        if (url.isEmpty() || log == null || !log.isFile()) {
            return new FrameEvent(ResultCode.PARAM_ERROR);
        }
        HttpRequest request = new HttpRequest(url, null, "PUT", null);
        // try-with-resources closes the file stream after the request, whether the request returns
        // or throws.
        try (FileInputStream body = new FileInputStream(log)) {
            request.setBody(body);
            request.setBodyLength((int) log.length());
            HttpResult result = HttpClientUtil.execute(request);
            int status = result.getStatusCode();
            return new FrameEvent(status >= 200 && status < 300 ? ResultCode.SUCCESS : ResultCode.SERVER_ERROR);
        } catch (IOException e) {
            LogUtils.e("UploadLogTask", e);
            return new FrameEvent(ResultCode.SERVER_ERROR);
        }
    }
}
