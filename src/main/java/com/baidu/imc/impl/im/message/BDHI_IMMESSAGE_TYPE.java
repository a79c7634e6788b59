package com.baidu.imc.impl.im.message;

/**
 * Stored in SQLite by name(). The order follows the protocol's message templates 1 to 5
 * (EnumMsgTemplate): text, image, voice, file, custom data.
 */
public enum BDHI_IMMESSAGE_TYPE {
	TEXT, IMAGE, VOICE, FILE, CUSTOM
}
