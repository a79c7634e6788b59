/*
 * Decodes a send-message reply into the server time, the assigned sequence and the previous
 * sequence. It does so from the constructor, only when the code is 0 and a payload exists.
 */
package com.baidu.imc.impl.im.e.response;

import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.im.frame.utils.LogUtils;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * 发送消息的返回
 *
 */
public class SendMsgResponse extends BaseResponse
{

	/**
	 * All three fields stay 0 when the reply was not parsed or failed to decode; they are public
	 * and also exposed through getters.
	 */
	public long serverTime;
	public long seq;
	public long previousSeq;
	
	public SendMsgResponse(String desc, byte[] data, int code)
	{
		super(desc, data, code);
		if(code == 0 && null != getData()){
			parseResponse();
		}
	}
	
	public void parseResponse()
	{
		LogUtils.log(getTypeName() + " code:" + code);
		try
		{
			ProSendMsg.SendMsgRsp rsp = new ProSendMsg.SendMsgRsp();
			rsp.mergeFrom(data);
			previousSeq = rsp.getPreviousSeq();
			serverTime = rsp.getServerTime();
			seq = rsp.getSeq();
		}
		catch (InvalidProtocolBufferMicroException e)
		{
			LogUtils.e(getTypeName(), e);
		}
	}

	public String getTypeName()
	{
		return "SendMsgResponse";
	}

	public long getServerTime()
	{
		return serverTime;
	}
	
	public long getSeq()
	{
		return seq;
	}
	
	public long getPreviousSeq()
	{
		return previousSeq;
	}

}
