/*
 * Carries the inputs HttpClientUtil.execute reads for one call: url, method, headers, form params,
 * an optional stream body with its length, and a callback. A new request defaults to GET with a
 * single attempt.
 */
package com.baidu.imc.impl.im.http;

import com.baidu.imc.impl.im.request.callback.RequestCallback;

import java.io.InputStream;
import java.util.Map;

public class HttpRequest {
    
    private String url = null;
    private Map<String, String> headers = null;
    /**
     * execute handles only the upper-case names "GET", "POST" and "PUT".
     */
    private String method = "GET";
    private Map<String, String> params = null;
    private InputStream body = null;
    /**
     * Must be positive for body to be sent.
     */
    private int bodyLength = 0;
    private boolean retryOnFailure = true;
    /**
     * Total attempts, not extra retries; there is no setter, so it stays 1.
     */
    private int retryCount = 1;
    private int timeout = 20000;
    private String proxyHost = null;
    private int proxyPort = 3128;
    private RequestCallback callback = null;

    /**
     * Keeps the GET default and null params, so execute sends no form body.
     */
    public HttpRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public HttpRequest(String url, Map<String, String> headers,
                    String method, Map<String, String> params) {
        this.url = url;
        this.headers = headers;
        this.method = method;
        // A non-null params map makes execute send a form-encoded body in place of any stream
        // body.
        this.params = params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public InputStream getBody() {
        return body;
    }

    public void setBody(InputStream body) {
        this.body = body;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    public void setBodyLength(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    public RequestCallback getCallback() {
        return callback;
    }

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

}
