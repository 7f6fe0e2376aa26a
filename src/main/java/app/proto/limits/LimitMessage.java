/*
 * Protobuf-lite message holding two optional int32 values as fields 1 and 2, with presence tracked
 * in bitField0 (bit 1 for the first, bit 2 for the second). The parsing constructor reads those
 * fields and keeps any other fields as raw bytes in unknownFields, which getSerializedSize and
 * writeTo carry through unchanged. MessageBuilder with kind 0 creates, copies and merges
 * instances.
 */
package app.proto.limits;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import app.metadata.proto.ClassParser;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class LimitMessage extends GeneratedMessageLite {
    public static final ClassParser PARSER = new ClassParser(24);
    public static final LimitMessage DEFAULT_INSTANCE = new LimitMessage();
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte size; -1 means not computed yet, and only the first call computes it.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;
    public int firstValue;
    public int secondValue;
    /**
     * A field is written only when its bit is set, so a value of 0 with its bit set is still
     * serialized.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    public LimitMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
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
        // Example: only firstValue set to 150 gives 1 tag byte plus 2 varint bytes = 3, plus the
        // unknown bytes; a negative int32 costs 10 varint bytes.
        int fieldsSize = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.firstValue) : 0;
        if ((this.bitField0 & 2) == 2) {
            fieldsSize += CodedOutputStream.computeInt32Size(2, this.secondValue);
        }
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new MessageBuilder(0);
    }

    @Override
    public final MessageBuilder toBuilder() {
        MessageBuilder messageBuilder = new MessageBuilder(0);
        messageBuilder.mergeLimitMessage(this);
        return messageBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutput) throws IOException {
        // Fills the size cache; the bytes written do not depend on the returned value.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeInt32(2, this.secondValue);
        }
        // Unknown fields are appended after the known ones, unchanged.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    /**
     * Reads tags until end of input: tag 8 is field 1 and tag 16 is field 2, both varints (field
     * number shifted left by 3, plus wire type 0). Any other tag is copied into a side buffer that
     * becomes unknownFields.
     */
    public LimitMessage(CodedInputStream input) throws InvalidProtocolBufferException {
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
            // The partially read message is attached so a builder can still merge what was parsed.
            e11.setUnfinishedMessage(this);
            throw e11;
        } catch (IOException e12) {
            // Other I/O failures are rethrown as a protobuf exception carrying the partial
            // message.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e12.getMessage());
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw invalidProtocolBufferException;
        } finally {
            try {
                codedOutput.flush();
            } catch (IOException unused) {
            } finally {
                // Runs even on failure, so the partial message keeps the unknown bytes read so
                // far.
                this.unknownFields = output.toByteString();
            }
        }
    }

    /**
     * Only unknown fields come from the builder here; buildLimitMessage sets the values and
     * presence bits afterwards.
     */
    public LimitMessage(MessageBuilder builder) {
        this.unknownFields = builder.getUnknownFields();
    }

    @Override
    public final LimitMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final ClassParser getParserForType() {
        return PARSER;
    }
}
