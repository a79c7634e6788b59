package com.baidu.imc.exception;

/**
 * Thrown when an object is built from missing input.
 */
public class InitializationException extends RuntimeException {
}
