/*
 * Resolves the server ip, port and channel the client connects to, loading them on first access
 * and caching them in static fields. Outside the Online environment a local config.txt is read
 * first; when that read yields null or an empty string, the values come from the environment's
 * server config and are written to config.txt, so later loads read the file instead. Any JSON
 * problem is logged and rethrown unchecked.
 */
package com.baidu.im.frame.utils;

import android.text.TextUtils;

import com.baidu.im.config.ChannelType;
import com.baidu.im.config.EnvironmentType;
import com.baidu.im.config.ImEnvironment;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 参数配置工具类
 *
 *
 */

public class ConfigUtil {
    private static String ip;
    private static int port;
    private static ChannelType channel;

    /**
     * The getters set this only after loadConfig returns, so a load that throws leaves it false
     * and the next getter call loads again.
     */
    private static boolean configLoaded = false;

    public static void loadConfig() {
        try {
            String content = null;

            // 非线上环境优先读取本地 config.txt
            if (ImEnvironment.environment != EnvironmentType.Online) {
                content = FileUtils.readFile("config.txt");
            }

            // The file content must be a JSON object with ip, port and channel keys; the default
            // path builds such an object directly.
            JSONObject config = TextUtils.isEmpty(content) ? createDefaultConfig() : (JSONObject) new JSONTokener(content).nextValue();

            ip = config.getString("ip");
            port = config.getInt("port");
            // The channel string must match a ChannelType constant name exactly;
            // createDefaultConfig writes it with name(), so a value written to config.txt reads
            // back unchanged.
            channel = ChannelType.valueOf(config.getString("channel"));

        } catch (JSONException e) {
            LogUtils.e("ConfigUtil", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Each getter triggers the one-time load, and loadConfig fills all three fields together, so
     * whichever getter is called first also primes the other two.
     */
    public static String getIp() {
        if (!configLoaded) {
            loadConfig();
            configLoaded = true;
        }
        return ip;
    }

    public static int getPort() {
        if (!configLoaded) {
            loadConfig();
            configLoaded = true;
        }
        return port;
    }

    public static ChannelType getChannel() {
        if (!configLoaded) {
            loadConfig();
            configLoaded = true;
        }
        return channel;
    }


    private static JSONObject createDefaultConfig() {
        JSONObject result = new JSONObject();

        try {
            result.put("ip", ImEnvironment.environment.getServerConfig().getIp());
            result.put("port", ImEnvironment.environment.getServerConfig().getPort());
            result.put("channel", ImEnvironment.environment.getServerConfig().getChannel().name());

            // The Online environment never writes the file, matching loadConfig, which never reads
            // it there.
            if (ImEnvironment.environment != EnvironmentType.Online) {
                FileUtils.writeFile("config.txt", result.toString());
            }
            return result;
        } catch (JSONException e) {
            LogUtils.e("ConfigUtil", e);
            throw new RuntimeException(e);
        }
    }
}
