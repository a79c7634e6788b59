/*
 * Wraps a server reply without decoding its payload; the code is logged, tagged with the type
 * name, only when it is 0 and data is present.
 */
package com.baidu.imc.impl.im.e.response;

import com.baidu.im.frame.utils.LogUtils;

public class UploadFileSuccessResponse extends BaseResponse{
	public UploadFileSuccessResponse(String desc, byte[] data, int code) {
		super(desc, data, code);
		if(code == 0 && null != getData()){
			logCode();
		}
	}

	public void logCode(){
		LogUtils.logTagged(getTypeName(),"Code:" + code);
	}
	
	public String getTypeName() {
		return "UploadFileSuccessResponse";
	}
}
