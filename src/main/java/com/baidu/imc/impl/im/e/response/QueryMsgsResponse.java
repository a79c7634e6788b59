/*
 * Decodes a query-messages reply into a MessageList as soon as it is built with code 0 and a
 * payload. Each server message is converted and placed by comparing its sequence with the sequence
 * of the message before it.
 */
package com.baidu.imc.impl.im.e.response;

import com.baidu.im.frame.pb.ProQueryMsgs;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.imc.impl.im.model.MessageList;
import com.baidu.imc.impl.im.message.BDHiIMMessage;
import com.baidu.imc.impl.im.message.OneMsgConverter;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * 查询聊天记录的响应消息
 *
 */
public class QueryMsgsResponse extends BaseResponse
{

	private MessageList messages;

	public QueryMsgsResponse(String desc, byte[] data, int code)
	{
		super(desc, data, code);
		if(code == 0 && null != getData()){
			parseMessages();
		}
	}
	
	public void parseMessages()
	{
		LogUtils.log(getTypeName() + " code:" + code);
		try
		{
			ProQueryMsgs.QueryMsgsRsp rsp = new ProQueryMsgs.QueryMsgsRsp();
			rsp.mergeFrom(data);
			
			messages = new MessageList();
			// A previousSeq of 0 means no previous message yet, so the first message becomes the
			// baseline and goes ascending.
			long previousSeq = 0L;
			for (int i = 0; i < rsp.getMsgsCount(); i++)
			{
				BDHiIMMessage msg = OneMsgConverter.convertServerMsg(rsp
						.getMsgs(i));
				long msgSeq = msg.getMsgSeq();
				if(0L == previousSeq){
					previousSeq = msgSeq;
				}
				// compared with the previous message's sequence
				if (msgSeq < previousSeq)
				{
					messages.addDescending(msg);
				}
				else
				{
					messages.addAscending(msg);
				}
				previousSeq = msgSeq;
			}

			messages.setTotalCount(rsp.getMsgsCount());
		}
		catch (InvalidProtocolBufferMicroException e)
		{
			LogUtils.e(getTypeName(), e);
		}
	}

	public String getTypeName()
	{
		return "QueryMsgsResponse";
	}

	/**
	 * Null when code was nonzero, data was null, or the payload failed to decode.
	 */
	public MessageList getMessages()
	{
		return messages;
	}

}
