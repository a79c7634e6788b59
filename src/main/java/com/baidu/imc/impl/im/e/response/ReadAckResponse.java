/*
 * Wraps the server reply to a read receipt without decoding its payload; the code is logged only
 * when it is 0 and data is present.
 */
package com.baidu.imc.impl.im.e.response;

import com.baidu.im.frame.utils.LogUtils;

/**
 * 消息已读回执
 *
 */
public class ReadAckResponse extends BaseResponse
{
	
	public ReadAckResponse(String desc, byte[] data, int code)
	{
		super(desc, data, code);
		if(code == 0 && null != getData()){
			logCode();
		}
	}
	
	public void logCode()
	{
		LogUtils.log(getTypeName() + " code:" + code);
	}

	public String getTypeName()
	{
		return "ReadAckResponse";
	}
}
