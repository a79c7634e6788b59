package com.baidu.imc.impl.im.e.request;

/**
 * Base of the requests that the client sends to the IM server.
 */
public abstract class BaseRequest {
}
