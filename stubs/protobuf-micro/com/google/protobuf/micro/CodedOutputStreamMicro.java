// Replacement for the protobuf "micro" runtime, which no package registry serves.
// It writes through protobuf-java's CodedOutputStream.
package com.google.protobuf.micro;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/** Writes the protocol buffer wire format into a byte array. */
public final class CodedOutputStreamMicro {
    private final CodedOutputStream output;

    private CodedOutputStreamMicro(CodedOutputStream output) {
        this.output = output;
    }

    /**
     * Writing past the end of the buffer throws protobuf-java's
     * CodedOutputStream.OutOfSpaceException here, not the micro runtime's own nested
     * OutOfSpaceException; both are IOExceptions.
     */
    public static CodedOutputStreamMicro newInstance(byte[] buffer) {
        return new CodedOutputStreamMicro(CodedOutputStream.newInstance(buffer));
    }

    public void writeString(int field, String value) throws IOException {
        output.writeString(field, value);
    }

    public void writeInt32(int field, int value) throws IOException {
        output.writeInt32(field, value);
    }

    public void writeUInt32(int field, int value) throws IOException {
        output.writeUInt32(field, value);
    }

    public void writeUInt64(int field, long value) throws IOException {
        output.writeUInt64(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        output.writeBool(field, value);
    }

    public void writeBytes(int field, ByteStringMicro value) throws IOException {
        output.writeBytes(field, value.bytes);
    }

    public void writeMessage(int field, MessageMicro value) throws IOException {
        output.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    public void checkNoSpaceLeft() {
        output.checkNoSpaceLeft();
    }

    public static int computeStringSize(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int computeStringSizeNoTag(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeUInt32Size(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeUInt64Size(int field, long value) {
        return CodedOutputStream.computeUInt64Size(field, value);
    }

    public static int computeBoolSize(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int computeBytesSize(int field, ByteStringMicro value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int computeBytesSizeNoTag(ByteStringMicro value) {
        return CodedOutputStream.computeBytesSizeNoTag(value.bytes);
    }

    public static int computeMessageSize(int field, MessageMicro value) {
        int size = value.getSerializedSize();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeRawVarint32Size(size) + size;
    }
}
