/*
 * Holds the description, raw payload and result code of a server reply; the subclasses shown here
 * parse or log only when code is 0 and data is non-null.
 */
package com.baidu.imc.impl.im.e.response;

public abstract class BaseResponse
{
	protected String description;
	protected byte[] data;
	protected int code;
	
	public BaseResponse()
	{
	}

	public BaseResponse(String desc, byte[] data, int code)
	{
		this.description = desc;
		this.data = data;
		this.code = code;
	}

	public String getDescription()
	{
		return description;
	}

	public byte[] getData()
	{
		return data;
	}
	
	public int getCode()
	{
		return code;
	}
}
