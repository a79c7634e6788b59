/*
 * Checks file-message downloading under Robolectric against a local HTTP server. A content whose
 * URL exists must report success with the local path it wrote, holding the served bytes. A content
 * whose URL answers 404 must report that code as an error and leave its local resource null.
 */
package com.baidu.imc.impl.im.message.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import com.baidu.imc.listener.ProgressListener;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BDHiFileMessageContentTest {

    /** "ok path" or "error code" as the listener hears it. */
    private static String load(BDHiFileMessageContent content) throws Exception {
        // The future carries the first callback's outcome to the test thread; complete ignores any
        // later call, so only the first of onError or onSuccess counts.
        final CompletableFuture<String> heard = new CompletableFuture<>();
        content.loadResource(new ProgressListener<String>() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                heard.complete("error " + errorCode);
            }

            @Override
            public void onSuccess(String result) {
                heard.complete("ok " + result);
            }
        });
        // Throws TimeoutException if neither callback fires within five seconds, so a listener
        // that is never called fails the test.
        return heard.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void loadsTheFileIntoTheFilesFolder() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final byte[] bytes = {1, 2, 3, 0, 42};
        // Port 0 lets the system pick a free port, read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/f/1");
            // Only /f/1 exists; any other path gets 404 with length -1, which the JDK server takes
            // as no response body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
            exchange.getResponseBody().write(found ? bytes : new byte[0]);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            BDHiFileMessageContent file = new BDHiFileMessageContent();
            file.setFileName("plan.pdf");
            file.setUrl(base + "/f/1");
            String heard = load(file);
            assertEquals("ok " + file.getLocalResource(), heard);
            assertArrayEquals(bytes, Files.readAllBytes(Paths.get(file.getLocalResource())));

            BDHiFileMessageContent missing = new BDHiFileMessageContent();
            missing.setUrl(base + "/f/2");
            // The HTTP status of the failed fetch arrives as the listener's error code.
            assertEquals("error 404", load(missing));
            assertNull(missing.getLocalResource());
        } finally {
            server.stop(0);
        }
    }
}
