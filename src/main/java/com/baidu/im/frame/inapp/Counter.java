/*
 * Mutable holder for a long value, a level and a limit; setting the level also sets the limit to
 * the same number.
 */
package com.baidu.im.frame.inapp;

/**
 * 计数器
 * 
 */
public class Counter {
	private long value;
	private int level;
	private int limit;


	public void setValue(long value) {
		this.value = value;
	}


	public int getLevel() {
		return level;
	}


	public void setLevel(int level) {
		this.level = level;
		setLimit(getLevel());
	}


	public void setLimit(int limit) {
		this.limit = limit;
	}

}
