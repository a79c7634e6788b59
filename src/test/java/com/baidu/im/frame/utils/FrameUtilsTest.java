/*
 * Robolectric tests of frame utilities: loading config.txt per environment, app facts from
 * ActivityManager and PackageManager, and how ResultConverter maps down-packet codes. After each
 * test, ImTestSupport.server() restores the Test environment and a config.txt that points at the
 * test IM server, because configComesFromConfigTxt overwrites both.
 */
package com.baidu.im.frame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;

import com.baidu.im.ImTestSupport;
import com.baidu.im.config.EnvironmentType;
import com.baidu.im.config.ImEnvironment;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.pb.ObjBizDownPacket;
import com.baidu.im.frame.pb.ObjDownPacket;

import java.util.Base64;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameUtilsTest {

    /** A self-signed certificate whose SHA-1 is F5:F3:1B:... */
    private static final String CERT = "MIIBLzCB16ADAgECAggOo2IwiyXaQjAKBggqhkjOPQQDAjAMMQowCAYDVQQDEwF0MCAXDTI2MTIxNzE2MDYxMVoYDzIxMjYxMTIzMTYwNjExWjAMMQowCAYDVQQDEwF0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEeZqUFsArmwtS1lBJacumja5eHzqm5f+fdEyBQywxlH/DnWUQXtqCYHB91DcF869m4BlXdp2xbiTT1gA9mjPH0KMhMB8wHQYDVR0OBBYEFLxVdp5MPjrqQVj7HVKszp7ItnxiMAoGCCqGSM49BAMCA0cAMEQCIB7RpNoVeU9L4e9MkSo9JQEOycz1QsJUwrieWS9tUQwjAiB4J91GwnQP14S09VZEs1E8OGo/JNREmOxwddWcmGzzjg==";

    /**
     * Runs after every test, including one that fails partway through.
     */
    @After
    public void pointConfigAtTheServer() throws Exception {
        ImTestSupport.server();
    }

    @Test
    public void configComesFromConfigTxt() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ImEnvironment.environment = EnvironmentType.Test;
        // an empty file gives the environment's defaults, which are written back
        FileUtils.writeFile("config.txt", "");
        // Loading an empty file falls back to the Test environment's server config.
        ConfigUtil.loadConfig();
        assertEquals(EnvironmentType.Test.getServerConfig().getPort(), ConfigUtil.getPort());
        // Reading the file back shows that the defaults were written as JSON with ip and channel.
        JSONObject written = new JSONObject(FileUtils.readFile("config.txt"));
        assertEquals(EnvironmentType.Test.getServerConfig().getIp(), written.getString("ip"));
        assertEquals("InApp", written.getString("channel"));

        // Online reads no file
        FileUtils.writeFile("config.txt", "{\"ip\":\"127.0.0.2\",\"port\":1234,\"channel\":\"InApp\"}");
        // Online takes its port from its own server config, even though the file names port 1234.
        ImEnvironment.environment = EnvironmentType.Online;
        ConfigUtil.loadConfig();
        assertEquals(EnvironmentType.Online.getServerConfig().getPort(), ConfigUtil.getPort());
    }

    @Test
    public void appFacts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One process named after the package. The second assertion relies on the shadow seeing
        // the importance change made to the same object that was passed to setProcesses.
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), 1, null);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        process.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(am).setProcesses(Collections.singletonList(process));
        assertFalse(AppProcessUtil.isAppInBackground(app));
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        assertTrue(AppProcessUtil.isAppInBackground(app));

        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The certificate is decoded from Base64 and installed as the package's only signature.
        info.signatures = new Signature[] {new Signature(Base64.getDecoder().decode(CERT))};
        shadowOf(app.getPackageManager()).installPackage(info);
        // The expected value is the colon-separated uppercase hex fingerprint, then a semicolon,
        // then the package name.
        assertEquals("F5:F3:1B:E7:A4:6E:AC:D6:8A:59:BE:6D:87:EE:71:79:D2:E6:75:B9;" + app.getPackageName(),
                SignatureUtil.getSignatureInfo(app));
    }

    /**
     * Builds a down packet with seq 1 and the given channel code. A null bizCode leaves out the
     * biz package, which the converter treats differently from code 0.
     */
    private static ObjDownPacket.DownPacket down(int channelCode, Integer bizCode) {
        ObjDownPacket.DownPacket packet = new ObjDownPacket.DownPacket().setSeq(1).setChannelCode(channelCode);
        if (bizCode != null) {
            packet.setBizPackage(new ObjBizDownPacket.BizDownPackage().setBizCode(bizCode));
        }
        return packet;
    }

    @Test
    public void resultConverterMapsChannelThenSessionCodes() {
        // A null packet maps to UNKNOWN_ERROR.
        assertEquals(ResultCode.UNKNOWN_ERROR, ResultConverter.convertDownPacket(null, null));
        // A nonzero channel code decides the result alone: 1 gives SESSION_ERROR even with biz
        // code 0, 2 gives CHANNEL_DISPATCH_ERROR, and 99 gives CHANNEL_SERVER_ERROR.
        assertEquals(ResultCode.SESSION_ERROR, ResultConverter.convertDownPacket("p", down(1, 0)));
        assertEquals(ResultCode.CHANNEL_DISPATCH_ERROR, ResultConverter.convertDownPacket("p", down(2, null)));
        assertEquals(ResultCode.CHANNEL_SERVER_ERROR, ResultConverter.convertDownPacket("p", down(99, 0)));
        // With channel code 0 and no biz package the result is UNKNOWN_ERROR. Otherwise the biz
        // code maps: 0 to SUCCESS, 10101 to TOKEN_ERROR, 10120 to SESSION_ERROR, 10100 to
        // PARAM_ERROR, and 12345 to UNKNOWN_ERROR.
        assertEquals(ResultCode.UNKNOWN_ERROR, ResultConverter.convertDownPacket("p", down(0, null)));
        assertEquals(ResultCode.SUCCESS, ResultConverter.convertDownPacket("p", down(0, 0)));
        assertEquals(ResultCode.TOKEN_ERROR, ResultConverter.convertDownPacket("p", down(0, 10101)));
        assertEquals(ResultCode.SESSION_ERROR, ResultConverter.convertDownPacket("p", down(0, 10120)));
        assertEquals(ResultCode.PARAM_ERROR, ResultConverter.convertDownPacket("p", down(0, 10100)));
        assertEquals(ResultCode.UNKNOWN_ERROR, ResultConverter.convertDownPacket("p", down(0, 12345)));
    }
}
