package com.baidu.imc.message;

/**
 * A message that is delivered but not stored.
 */
public interface TransientMessage {
}
