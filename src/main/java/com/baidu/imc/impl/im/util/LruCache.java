package com.baidu.imc.impl.im.util;

import java.util.LinkedHashMap;

/**
 * Limited size cache, which guarantees the number of entries will never exceed the capacity
 */
public class LruCache<K, V> {

	private LinkedHashMap<K, V> cache;

	int maxSize;

	protected LruCache(int capacity) {
		maxSize = capacity;
		// Sized so the table never rehashes before eviction starts: capacity 500 gives ceil(500 /
		// 0.75) + 1 = 668 buckets.
		int initialCapacity = (int) Math.ceil(capacity / 0.75f) + 1;
		// Access order is on, so the entry dropped on overflow is the least recently accessed one,
		// not simply the oldest inserted.
		cache = new BoundedLinkedHashMap(this, initialCapacity, 0.75f, true);
	}

	protected synchronized void put(K key, V value) {
		cache.put(key, value);
	}

	protected synchronized boolean containsKey(K key) {
		return cache.containsKey(key);
	}

	protected synchronized void clear() {
		cache.clear();
	}

}
