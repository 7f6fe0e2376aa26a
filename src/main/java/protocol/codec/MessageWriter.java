package protocol.codec;

import app.events.LazyViewModel;

import app.serialization.builders.Option;

import app.serialization.descriptors.FingerprintStatus;

/**
 * Writes values in sequence with no indexes. Nested messages and fields are written through the
 * writers that the begin methods return.
 */
public interface MessageWriter {
    MessageWriter beginNestedMessage(FingerprintStatus fingerprintStatus);

    ProtoWriter beginRepeatedField(FingerprintStatus fingerprintStatus);

    ProtoWriter beginField(FingerprintStatus fingerprintStatus);

    void flush();

    LazyViewModel getDescriptor();

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    void writeFieldNumber(FingerprintStatus fingerprintStatus, int index);

    void writeFloat(float value);

    void writeInt(int value);

    void writeLong(long value);

    void writeObject(Option option, Object value);

    void writeShort(short value);

    void writeString(String value);
}
