package com.baidu.imc.callback;

/**
 * One page of results; InboxStore names it as a return type only.
 */
public interface PageableResult<T> {
}
