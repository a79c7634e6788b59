/*
 * Image content for a message: the file content plus a width and a height, each a plain int
 * returned as last set, 0 until set.
 */
package com.baidu.imc.impl.im.message.content;

import com.baidu.imc.message.content.ImageMessageContent;

public class BDHiImageMessageContent extends BDHiFileMessageContent implements ImageMessageContent {

    private int width;
    private int height;

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }
}
