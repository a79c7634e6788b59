// Replacement for the protobuf "micro" runtime, which no package registry serves.
// It reads through protobuf-java's CodedInputStream.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** Reads the protocol buffer wire format from bytes. */
public final class CodedInputStreamMicro {
    private final CodedInputStream input;

    private CodedInputStreamMicro(CodedInputStream input) {
        this.input = input;
    }

    public static CodedInputStreamMicro newInstance(byte[] data, int off, int len) {
        return new CodedInputStreamMicro(CodedInputStream.newInstance(data, off, len));
    }

    /**
     * Parse errors from these delegating reads are protobuf-java's InvalidProtocolBufferException,
     * whereas the micro runtime throws its own InvalidProtocolBufferMicroException.
     */
    public int readTag() throws IOException {
        return input.readTag();
    }

    public String readString() throws IOException {
        return input.readString();
    }

    public ByteStringMicro readBytes() throws IOException {
        return new ByteStringMicro(input.readBytes());
    }

    public int readInt32() throws IOException {
        return input.readInt32();
    }

    public int readUInt32() throws IOException {
        return input.readUInt32();
    }

    public long readUInt64() throws IOException {
        return input.readUInt64();
    }

    public boolean readBool() throws IOException {
        return input.readBool();
    }

    public void readMessage(MessageMicro msg) throws IOException {
        int length = input.readRawVarint32();
        int oldLimit = input.pushLimit(length);
        msg.mergeFrom(this);
        checkLastTagWas(0);
        input.popLimit(oldLimit);
    }

    public boolean skipField(int tag) throws IOException {
        return input.skipField(tag);
    }

    public void checkLastTagWas(int value) throws IOException {
        input.checkLastTagWas(value);
    }
}
