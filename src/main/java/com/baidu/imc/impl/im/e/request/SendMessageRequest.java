/*
 * Wraps one chat message in a send request and packs it into a binary message addressed to the
 * message service's send method. The payload is the serialized request, rebuilt on each call to
 * toBinaryMessage.
 */
package com.baidu.imc.impl.im.e.request;

import com.baidu.im.frame.pb.ObjOneMsg;
import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.im.sdk.BinaryMessage;
import com.baidu.imc.exception.InitializationException;
import com.baidu.imc.impl.im.constant.MessageAction;
import com.baidu.imc.impl.im.constant.ServiceName;

public class SendMessageRequest extends BaseRequest
{

	private ObjOneMsg.OneMsg oneMsg;


	public SendMessageRequest(ObjOneMsg.OneMsg oneMsg)
	{
		// Rejecting null here means toBinaryMessage never serializes a missing message.
		if (oneMsg == null)
		{
			throw new InitializationException();
		}
		
		this.oneMsg = oneMsg;
	}

	public BinaryMessage toBinaryMessage()
	{
		ProSendMsg.SendMsgReq sendMsgReq = new ProSendMsg.SendMsgReq();
		sendMsgReq.setMsg(this.oneMsg);
		
		BinaryMessage msg = new BinaryMessage();
		msg.setServiceName(ServiceName.IM_PLUS_MSG.getName());
		msg.setMethodName(MessageAction.SEND.getName());
		msg.setData(sendMsgReq.toByteArray());
		return msg;
	}
}
