// Replacement for the protobuf "micro" runtime, which no package registry serves.
// Messages encode and decode through protobuf-java 2.6.1.
package com.google.protobuf.micro;

import java.io.IOException;

/** Base class of the generated micro messages. */
public abstract class MessageMicro {
    public abstract int getCachedSize();

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

    public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

    public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        try {
            CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data, 0, data.length);
            mergeFrom(input);
            input.checkLastTagWas(0);
            return this;
        } catch (IOException e) {
            // Wraps protobuf-java's parse error, keeping only its message and no cause; the micro
            // runtime rethrows its own parse exception unchanged.
            throw new InvalidProtocolBufferMicroException(e.getMessage());
        }
    }

    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        try {
            CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(result);
            writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        return result;
    }

    protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
        return input.skipField(tag);
    }
}
