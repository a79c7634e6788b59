package com.baidu.im.config;

/**
 * The kind of channel the SDK connects through; its name() is stored in config.txt.
 */
public enum ChannelType {
    InApp
}
