/*
 * Hands out client message IDs from one shared instance that is created lazily.
 */
package com.baidu.imc.impl.im.util;

import com.baidu.im.frame.utils.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class MessageIdGenerator {
	private AtomicInteger	counter;
	private static volatile MessageIdGenerator instance;

	private MessageIdGenerator() {
		counter = new AtomicInteger(0);
	}

	public static MessageIdGenerator getInstance() {
		// Double-checked locking on the volatile field creates the instance only once, even when
		// several threads make the first call at the same time.
		if (instance == null) {
			synchronized (MessageIdGenerator.class) {
				if (instance == null) {
					instance = new MessageIdGenerator();
				}
			}
		}
		return instance;
	}

	public long nextClientMessageId() {
		long nowtime = System.currentTimeMillis();
		// Shifting the time left by 20 bits leaves the low bits for the counter: time 1000 gives
		// 1048576000, and counter 3 makes it 1048576003.
		long basementID = nowtime << 20;
		long clientMessageID = basementID + counter.getAndIncrement();
		
		LogUtils.log("MessageIDGenerator" + "[nowtime]" + nowtime + "[basementID]" + basementID + "[clientMessageID]" + clientMessageID);
		
		return clientMessageID;
	}
}
