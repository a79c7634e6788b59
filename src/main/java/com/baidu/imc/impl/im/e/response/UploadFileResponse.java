/*
 * Records whether a file upload succeeded, judged only by a status code of exactly 200, and logs
 * the outcome.
 */
package com.baidu.imc.impl.im.e.response;

import com.baidu.im.frame.utils.LogUtils;

import java.io.InputStream;

public class UploadFileResponse extends StreamResponse{

	private boolean success = false;
	
	public UploadFileResponse(int statusCode, int contentLength, InputStream stream){
		super(statusCode,contentLength,stream);
		// A negative status code or length skips logStatus entirely, so success stays false.
		if(statusCode > -1 && contentLength > -1){
			logStatus();
		}
	}
	
	public void logStatus(){
		LogUtils.logTagged(getTypeName(),"StatusCode:" + statusCode);
		if(statusCode == 200){
			success = true;
		}
		LogUtils.logTagged(getTypeName(),"Result:" + success + " statusCode:" + statusCode + " contentLength:" + contentLength);
	}
	
	public String getTypeName() {
		return "UploadFileResponse";
	}
}
