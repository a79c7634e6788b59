/*
 * Keeps a status code, content length and body stream for replies read as streams; only the status
 * code has a public getter.
 */
package com.baidu.imc.impl.im.e.response;

import java.io.InputStream;

public abstract class StreamResponse
{
	protected int statusCode;
	protected long contentLength;
	protected InputStream stream;

	public StreamResponse(int statusCode, long contentLength, InputStream stream)
	{
		this.statusCode = statusCode;
		this.contentLength = contentLength;
		this.stream = stream;
	}

	public int getStatusCode()
	{
		return statusCode;
	}
}
