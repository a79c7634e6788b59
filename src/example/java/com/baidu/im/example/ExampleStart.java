package com.baidu.im.example;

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

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts the IM server stand-in, points config.txt at it and starts the SDK, as an app would. */
final class ExampleStart {

    static ImServer start(String apiKey) throws Exception {
        ImServer server = new ImServer(0);
        server.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ImEnvironment.environment = EnvironmentType.Test;
        FileUtils.writeFile("config.txt", "{\"ip\":\"127.0.0.1\",\"port\":" + server.getPort() + ",\"channel\":\"InApp\"}");
        ConfigUtil.loadConfig();
        System.out.println("settings: " + ConfigUtil.getIp() + ":" + ConfigUtil.getPort() + " " + ConfigUtil.getChannel());
        final CountDownLatch connected = new CountDownLatch(1);
        InAppSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), apiKey, new ConnectListener() {
            @Override
            public void onConnected() {
                connected.countDown();
            }

            @Override
            public void onEvent(FrameEvent event) {
                System.out.println("channel registration: " + event.getResultCode());
            }
        });
        connected.await(5, TimeUnit.SECONDS);
        return server;
    }
}
