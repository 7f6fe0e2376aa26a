/*
 * Declares the writing side that pairs with MessageReader. It has one write method for each
 * primitive type and for String, and writeObject writes through a SerializationStrategy.
 * beginNestedMessage returns another MessageWriter for a SerialDescriptor, while beginField and
 * beginRepeatedField return a ProtoWriter, so output can move from message level to field level.
 */
package protocol.codec;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface MessageWriter {
    MessageWriter beginNestedMessage(SerialDescriptor fingerprintStatus);

    ProtoWriter beginRepeatedField(SerialDescriptor fingerprintStatus);

    ProtoWriter beginField(SerialDescriptor fingerprintStatus);

    void flush();

    SerializersModule getDescriptor();

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    /**
     * This is the only method here that takes an element index with the descriptor.
     */
    void writeFieldNumber(SerialDescriptor fingerprintStatus, int index);

    void writeFloat(float value);

    void writeInt(int value);

    void writeLong(long value);

    void writeObject(SerializationStrategy option, Object value);

    void writeShort(short value);

    void writeString(String value);
}
