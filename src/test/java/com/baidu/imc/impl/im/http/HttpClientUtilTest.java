/*
 * Runs HttpClientUtil.execute against a local HttpServer that answers 201 with the method, the
 * X-Id header and the request body echoed back. It covers a GET with a header, a POST with form
 * parameters, a PUT whose body is a stream, and a request sent after the server has stopped.
 */
package com.baidu.imc.impl.im.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

import org.apache.http.util.EntityUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientUtilTest {

    /**
     * Joins the status code and the entity text decoded as UTF-8, for example "201 GET 7 ".
     */
    private static String answer(HttpRequest request) throws Exception {
        HttpResult result = HttpClientUtil.execute(request);
        return result.getStatusCode() + " " + EntityUtils.toString(result.getEntity(), "UTF-8");
    }

    @Test
    public void sendsGetPostAndPut() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Id") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8);
            exchange.sendResponseHeaders(201, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            // The two-argument constructor sends headers only, as a GET with an empty body; where
            // X-Id is absent, the echo prints null.
            assertEquals("201 GET 7 ", answer(new HttpRequest(url, Collections.singletonMap("X-Id", "7"))));
            // POST parameters are sent form-encoded in the body, so "a b" arrives as q=a+b.
            assertEquals("201 POST null q=a+b",
                    answer(new HttpRequest(url, null, "POST", Collections.singletonMap("q", "a b"))));
            HttpRequest put = new HttpRequest(url, null, "PUT", null);
            // A PUT body comes from the stream, with its length set explicitly to the 5 bytes of
            // "hello".
            put.setBody(new ByteArrayInputStream("hello".getBytes(UTF_8)));
            put.setBodyLength(5);
            assertEquals("201 PUT null hello", answer(put));
        } finally {
            server.stop(0);
        }

        // Once the server is stopped, the connection fails and execute reports status 400 with a
        // null entity rather than throwing.
        HttpResult nobody = HttpClientUtil.execute(new HttpRequest(url, null));
        assertEquals(400, nobody.getStatusCode());
        assertNull(nobody.getEntity());
    }
}
