package com.baidu.imc.impl.im.message.content;

import android.text.TextUtils;

import com.baidu.imc.impl.im.http.HttpClientUtil;
import com.baidu.imc.impl.im.http.HttpRequest;
import com.baidu.imc.impl.im.http.HttpResult;
import com.baidu.imc.impl.im.util.FileUtils;
import com.baidu.imc.listener.ProgressListener;
import com.baidu.imc.message.content.FileMessageContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file content as OneMsgConverter reads it from a message body. The file is the server's copy
 * at url; loadResource downloads it into the SDK's files folder. Nothing is uploaded here.
 */
public class BDHiFileMessageContent extends BDHiIMessageContent implements FileMessageContent {

    private String fileName;
    private long fileSize;
    private String url;
    private String localResource;

    @Override
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * The path of the loaded file; null until a load succeeds.
     */
    @Override
    public String getLocalResource() {
        return localResource;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * GETs url on a thread of its own and writes the body to the SDK's files folder, under the
     * file name, or the url's last segment when there is none. The listener hears, on that
     * thread, the path, or the HTTP status (-1 when the answer was not written) and a message.
     */
    @Override
    public void loadResource(final ProgressListener<String> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                load(listener);
            }
        }).start();
    }

    private void load(ProgressListener<String> listener) {
        HttpResult result = HttpClientUtil.execute(new HttpRequest(url, null));
        if (result.getStatusCode() != 200 || result.getEntity() == null) {
            listener.onError(result.getStatusCode(), "Load failed: " + url);
            return;
        }
        String name = TextUtils.isEmpty(fileName) ? url.substring(url.lastIndexOf('/') + 1) : fileName;
        String path = FileUtils.getFilePath(name);
        if (path == null) {
            listener.onError(-1, "Storage unavailable");
            return;
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (InputStream in = result.getEntity().getContent(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                listener.onProgress(fileSize > 0 ? (float) file.length() / fileSize : 0);
            }
        } catch (IOException e) {
            listener.onError(-1, e.getMessage());
            return;
        }
        localResource = path;
        listener.onSuccess(path);
    }

    /**
     * True: the content came from a message the server holds.
     */
    @Override
    public boolean isFileUploaded() {
        return true;
    }

    /**
     * Nothing is uploaded, so the listener is not kept.
     */
    @Override
    public void setFileUploadListener(ProgressListener<String> listener) {
    }
}
