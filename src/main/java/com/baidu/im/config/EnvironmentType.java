package com.baidu.im.config;

/**
 * The server environments. Each built-in config names only loopback; any environment but Online
 * reads config.txt, which points it at a server.
 */
public enum EnvironmentType {
    Online(new ServerConfig("127.0.0.1", 8100, ChannelType.InApp)),
    Test(new ServerConfig("127.0.0.1", 8100, ChannelType.InApp));

    private final ServerConfig serverConfig;

    EnvironmentType(ServerConfig serverConfig) {
        this.serverConfig = serverConfig;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }
}
