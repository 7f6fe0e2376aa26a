/*
 * Protobuf-lite message with two optional int32 fields, numbered 1 and 2, whose presence lives in
 * bitField0 bits 1 and 2; its layout and parsing match LimitMessage. Bytes of unrecognized fields
 * are collected during parsing and written back after the known fields. Its builders are
 * MessageBuilder instances with kind 1, obtained through newBuilder, newBuilderForType or
 * toBuilder.
 */
package app.proto.limits;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import app.metadata.proto.ClassParser;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class LimitRangeMessage extends GeneratedMessageLite {
    public static final ClassParser PARSER = new ClassParser(25);
    public static final LimitRangeMessage DEFAULT_INSTANCE = new LimitRangeMessage();
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;
    public int firstValue;
    public int secondValue;
    /**
     * A set bit, not a non-zero value, decides whether a field is serialized.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    public LimitRangeMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Returns a kind 1 builder preloaded with the given message's set fields and unknown bytes;
     * passing the default instance leaves it empty.
     */
    public static MessageBuilder newBuilder(LimitRangeMessage limitRangeMessage) {
        MessageBuilder messageBuilder = new MessageBuilder(1);
        messageBuilder.mergeLimitRangeMessage(limitRangeMessage);
        return messageBuilder;
    }

    @Override
    public final boolean isInitialized() {
        // Caches the answer: the first call stores 1, and with no required fields the result is
        // true.
        byte b2 = this.memoizedIsInitialized;
        if (b2 == 1) {
            return true;
        }
        if (b2 == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // Example: both fields set, to 1 and 300, gives 2 + 3 = 5 bytes, since 300 needs two
        // varint bytes after its one-byte tag.
        int fieldsSize = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.firstValue) : 0;
        if ((this.bitField0 & 2) == 2) {
            fieldsSize += CodedOutputStream.computeInt32Size(2, this.secondValue);
        }
        // The cached size includes unknown bytes, so it matches the length writeTo produces.
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new MessageBuilder(1);
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutput) throws IOException {
        // Populates the size cache before output.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeInt32(2, this.secondValue);
        }
        codedOutput.writeRawBytes(this.unknownFields);
    }

    /**
     * Tags combine field number and wire type as number * 8 + 0, so 8 and 16 are the two varint
     * fields; tag 0 marks the end of input.
     */
    public LimitRangeMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        this.firstValue = 0;
        this.secondValue = 0;
        ByteString.Output output = ByteString.newOutput();
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(output, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 1;
                    this.firstValue = input.readInt32();
                } else if (tag == 16) {
                    this.bitField0 |= 2;
                    this.secondValue = input.readInt32();
                } else if (!input.skipField(tag, codedOutput)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e11) {
            // The message read so far is attached to the exception, letting
            // MessageBuilder.mergeFrom merge it before rethrowing.
            e11.setUnfinishedMessage(this);
            throw e11;
        } catch (IOException e12) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e12.getMessage());
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw invalidProtocolBufferException;
        } finally {
            try {
                // Flushing moves buffered skipped bytes into output before they are captured; a
                // flush failure is ignored so the capture still runs.
                codedOutput.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = output.toByteString();
            }
        }
    }

    /**
     * Values and presence bits are filled in by MessageBuilder.buildLimitRangeMessage after this
     * constructor returns.
     */
    public LimitRangeMessage(MessageBuilder builder) {
        this.unknownFields = builder.getUnknownFields();
    }

    @Override
    public final LimitRangeMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final ClassParser getParserForType() {
        return PARSER;
    }
}
