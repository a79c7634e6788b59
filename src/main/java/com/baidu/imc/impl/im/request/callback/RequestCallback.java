package com.baidu.imc.impl.im.request.callback;

/**
 * Callback of an HTTP request; HttpRequest only keeps it.
 */
public interface RequestCallback {
}
