package com.baidu.imc.message.content;

import com.baidu.imc.listener.ProgressListener;

/**
 * The file type message.
 */
public interface IMFileMessageContent extends IMMessageContent {
	
	/**
     * Get the file name of the message content.
     *
     * @return A {@link String} representing the file name of the message
     * content.
     */
	public String getFileName();
	/**
	 * Get size of the file.
	 * 
	 * @return {@link long} The size of the file.
	 */
	public long getFileSize();
	
	/**
	 * The local resource is a String, the same type that loadResource and the upload listener pass
	 * to onSuccess. The size above is a long, so values beyond int range still fit.
	 */
	public String getLocalResource();
	/**
     * Load the content of the message.
     * 
     * @param listener
     *            A {@link ProgressListener} for loading the resource.
     */
	public void loadResource(ProgressListener<String> listener);
	/**
     * Get whether the file was uploaded.
     *
     * @return A {@link boolean} representing whether the file was uploaded.
     */
	public boolean isFileUploaded();
	/**
     * Set the {@link ProgressListener} for uploading the file.
     * 
     * @param listener
     *            A {@link ProgressListener} for the uploading file.
     */
	public void setFileUploadListener(ProgressListener<String> listener);
}
