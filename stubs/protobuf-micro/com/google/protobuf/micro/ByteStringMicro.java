// Replacement for the protobuf "micro" runtime, which no package registry serves.
// It wraps protobuf-java's ByteString.
package com.google.protobuf.micro;

import com.google.protobuf.ByteString;

/** An immutable sequence of bytes. */
public final class ByteStringMicro {
    public static final ByteStringMicro EMPTY = new ByteStringMicro(ByteString.EMPTY);

    final ByteString bytes;

    ByteStringMicro(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFrom(byte[] data) {
        return new ByteStringMicro(ByteString.copyFrom(data));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
