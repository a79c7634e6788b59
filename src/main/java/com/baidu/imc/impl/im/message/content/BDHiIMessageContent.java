/*
 * Empty class implementing both IMMessageContent and MessageContent without declaring any members.
 */
package com.baidu.imc.impl.im.message.content;

import com.baidu.imc.message.content.IMMessageContent;
import com.baidu.imc.message.content.MessageContent;

public class BDHiIMessageContent implements IMMessageContent, MessageContent {

}
