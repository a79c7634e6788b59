package com.baidu.imc.impl.im.message.content;

import com.baidu.imc.listener.ProgressListener;
import com.baidu.imc.message.content.FileMessageContent;

/**
 * A file content as OneMsgConverter reads it from a message body. The file is the server's copy
 * at url; nothing is downloaded or uploaded here.
 */
public class BDHiFileMessageContent extends BDHiIMessageContent implements FileMessageContent {

    private String fileName;
    private long fileSize;
    private String url;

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
     * The url of the server's copy.
     */
    @Override
    public String getLocalResource() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The listener gets the url at once.
     */
    @Override
    public void loadResource(ProgressListener<String> listener) {
        listener.onSuccess(url);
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
