package com.baidu.imc.listener;

/**
 * Listener of an inbox; InboxStore names it as a parameter type only.
 */
public interface IMInboxListener {
}
