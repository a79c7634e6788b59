/*
 * Detects repeated messages by remembering the keys of recently seen messages in a 500-entry LRU
 * cache. Once the cache is full, the least recently used keys drop out.
 */
package com.baidu.imc.impl.im.util;

import android.text.TextUtils;

public class MessageDeduplicator {

	private LruCache<String, Object> seenMessages;

	public MessageDeduplicator() {
		seenMessages = new LruCache<String, Object>(500);
	}

	public boolean isDuplicateAndRecord(String hint, String id1, String id2,
			long timeInMill, Object value) {
		// A missing hint or ID, or a negative time, counts as a duplicate and is not recorded.
		if (TextUtils.isEmpty(hint) || TextUtils.isEmpty(id1) || TextUtils.isEmpty(id2)
				|| timeInMill <= -1)
			return true;

		String key = null;

		// Ordering the two IDs gives the same key whichever side sent the message.
		if (id2.compareTo(id1) < 0) {
			key = hint + ":" + id2 + ":" + id1
					+ String.valueOf(timeInMill);
		} else {
			key = hint + ":" + id1 + ":" + id2
					+ String.valueOf(timeInMill);
		}
		boolean duplicated = seenMessages.containsKey(key);
		if (!duplicated) {
			seenMessages.put(key, value);
		}
		return duplicated;
	}

	public void clear() {
		seenMessages.clear();
	}

}
