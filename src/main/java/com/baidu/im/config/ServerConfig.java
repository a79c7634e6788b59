/*
 * Holds the ip, port and channel of one server environment; all fields are final and set only by
 * the constructor.
 */
package com.baidu.im.config;

/**
 * The address of the IM server of an environment.
 */
public class ServerConfig {
    private final String ip;

    private final int port;

    private final ChannelType channel;

    public ServerConfig(String ip, int port, ChannelType channel) {
        this.ip = ip;
        this.port = port;
        this.channel = channel;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public ChannelType getChannel() {
        return channel;
    }
}
