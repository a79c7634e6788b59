// Replacement for the protobuf "micro" runtime, which no package registry serves.
package com.google.protobuf.micro;

import java.io.IOException;

/** Thrown when bytes do not parse as the expected message. */
public class InvalidProtocolBufferMicroException extends IOException {
    private static final long serialVersionUID = 1L;

    public InvalidProtocolBufferMicroException(String description) {
        super(description);
    }
}
