package com.baidu.imc.impl.im.message;

/**
 * The content slots of a file message.
 */
public enum BDHI_MESSAGE_CONTENT_ID {
	IMAGE, THUMBNAIL, VOICE, FILE
}
