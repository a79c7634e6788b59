/*
 * Shared test helpers that run one ImServer per JVM, point the SDK's config at it, start InAppSdk
 * against it and poll for conditions. server() creates and starts the server lazily under the
 * class lock, with port 0, and reads the real port back with getPort(). On every call it then
 * mounts external storage, selects the Test environment, rewrites config.txt with that port and
 * reloads the config, so tests that changed the config get it back. startSdk builds on server();
 * await stands apart.
 */
package com.baidu.im;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.baidu.im.config.EnvironmentType;
import com.baidu.im.config.ImEnvironment;
import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.callback.ConnectListener;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.utils.ConfigUtil;
import com.baidu.im.frame.utils.FileUtils;
import com.baidu.im.stub.ImServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The IM server stand-in (one for the test run), config.txt pointing at it, and the start. */
public final class ImTestSupport {

    private static ImServer server;

    public static synchronized ImServer server() throws Exception {
        if (server == null) {
            server = new ImServer(0);
            server.start();
        }
        // The file is written only after storage reads as mounted and the Test environment is
        // chosen; FrameUtilsTest shows that the Online environment reads no file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ImEnvironment.environment = EnvironmentType.Test;
        FileUtils.writeFile("config.txt",
                "{\"ip\":\"127.0.0.1\",\"port\":" + server.getPort() + ",\"channel\":\"InApp\"}");
        ConfigUtil.loadConfig();
        return server;
    }

    /** Starts the SDK against the stand-in and waits until the channel is registered. */
    public static ImServer startSdk(String apiKey) throws Exception {
        // server() runs first, so config.txt already names the test server when initialize
        // connects.
        ImServer s = server();
        final CountDownLatch connected = new CountDownLatch(1);
        InAppSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), apiKey, new ConnectListener() {
            @Override
            public void onConnected() {
                connected.countDown();
            }

            @Override
            public void onEvent(FrameEvent event) {
            }
        });
        // This fails the test if onConnected has not counted the latch down within 5 seconds;
        // onEvent is ignored.
        assertTrue("channel registered", connected.await(5, TimeUnit.SECONDS));
        return s;
    }

    /**
     * Polls the condition every 10 ms and fails once 5 seconds pass without it holding. The
     * condition is checked before the deadline, so one that is already true returns at once.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition within 5 s", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
