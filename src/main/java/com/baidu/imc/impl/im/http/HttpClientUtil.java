/*
 * Sends one HttpRequest synchronously with a fresh DefaultHttpClient and returns its status and
 * entity as an HttpResult. It builds a POST, GET or PUT request, copies the headers and chooses a
 * body. It then tries execution up to the request's retryCount times. If no attempt gets a
 * response, the result carries status 400 and no entity instead of an exception.
 */
package com.baidu.imc.impl.im.http;

import com.baidu.im.frame.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class HttpClientUtil {
    /**
     * The method name is compared case-sensitively, and only "POST", "GET" and "PUT" get a request
     * object.
     */
    public static HttpResult execute(HttpRequest request) {
        HttpUriRequest uri = null;
        DefaultHttpClient client = new DefaultHttpClient();
        if (request.getMethod().equals("POST")) {
            uri = new HttpPost(request.getUrl());
        } else if (request.getMethod().equals("GET")) {
            uri = new HttpGet(request.getUrl());
        } else if (request.getMethod().equals("PUT")) {
            uri = new HttpPut(request.getUrl());
        }
        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
            Iterator<String> iterator = headers.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                uri.setHeader(key,
                                headers.get(key));
            }
        }
        HttpEntity entity = null;
        // A stream body is used only when its declared length is positive.
        if (request.getBody() != null && request.getBodyLength() > 0) {
            entity = new InputStreamEntity(request.getBody(), request.getBodyLength());
        }
        // Any non-null params map, even an empty one, replaces the stream body with a UTF-8 form
        // entity. For example, {"a":"1","b":"x y"} is sent as a=1&b=x+y.
        Map<String, String> params = request.getParams();
        if (null != params) {
            List<NameValuePair> pairs = new ArrayList<>();
            for (Entry<String, String> entry : params
                            .entrySet()) {
                pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
            try {
                entity =
                                new UrlEncodedFormEntity(pairs,
                                                "utf-8");
            } catch (UnsupportedEncodingException e) {
                // If this fails, entity keeps whatever the stream step set.
                LogUtils.e("BossHttpClient", e);
            }
        }

        // Only POST and PUT carry an entity; a GET drops both the body and the params.
        if (request.getMethod().equals("POST")) {
            HttpPost post = (HttpPost) uri;
            if (null != entity) {
                post.setEntity(entity);
            }
        } else if (request.getMethod().equals("PUT")) {
            HttpPut put = (HttpPut) uri;
            if (entity != null) {
                put.setEntity(entity);
            }
        }

        int count = 0;
        HttpResponse response = null;
        // retryCount is the total number of attempts. The default 1 means one try, and 0 means
        // none, which ends in status 400. Exceptions are logged and still count as an attempt.
        while (response == null && count < request.getRetryCount()) {
            try {
                response = client.execute(uri);
            } catch (Exception e) {
                LogUtils.e("BossHttpClient", e);
            }
            count++;
        }
        HttpResult result = new HttpResult();
        if (response == null) {
            result.setStatusCode(400);
            return result;
        }
        // The entity is passed on unread; the caller consumes its content.
        result.setEntity(response.getEntity());
        result.setStatusCode(response.getStatusLine().getStatusCode());

        return result;
    }
}
