/*
 * Outcome of HttpClientUtil.execute: the HTTP status code, or 400 with a null entity when no
 * attempt got a response.
 */
package com.baidu.imc.impl.im.http;

import org.apache.http.HttpEntity;

public class HttpResult {
    private int statusCode = 0;
    private HttpEntity entity = null;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public HttpEntity getEntity() {
        return entity;
    }

    public void setEntity(HttpEntity entity) {
        this.entity = entity;
    }

}
