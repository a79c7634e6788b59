package com.baidu.im.config;

/**
 * The environment the SDK runs against; set it before the SDK starts.
 */
public class ImEnvironment {
    public static EnvironmentType environment = EnvironmentType.Online;
}
