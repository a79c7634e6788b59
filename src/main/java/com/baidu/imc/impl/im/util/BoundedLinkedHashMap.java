/*
 * Map whose removal hook drops the eldest entry once an insert pushes the size past the owning
 * cache's maxSize.
 */
package com.baidu.imc.impl.im.util;

import java.util.LinkedHashMap;
import java.util.Map;

class BoundedLinkedHashMap extends LinkedHashMap {

	final LruCache	owner;

	BoundedLinkedHashMap(LruCache owner, int initialCapacity, float loadFactor, boolean accessOrder) {
		super(initialCapacity, loadFactor, accessOrder);
		this.owner = owner;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry eldest) {
		return size() > owner.maxSize;
	}

}
