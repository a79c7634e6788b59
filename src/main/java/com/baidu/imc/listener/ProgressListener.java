/*
 * Callback receiving float progress, an error code with message, or a typed result.
 */
package com.baidu.imc.listener;

public interface ProgressListener<T> {
	public void onProgress(float progress);
	public void onError(int errorCode, String errorMessage);
	public void onSuccess(T result);
}
