/*
 * Declares field-level decoding in which every read takes a SerialDescriptor and an element index.
 * Each one returns a single primitive, a String, or, for readMessage, a nested MessageReader.
 * readMessageValue and readGroupValue also take a DeserializationStrategy and a previous value.
 * This pairs with MessageReader.getField, which returns a ProtoReader.
 */
package protocol.codec;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;


public interface ProtoReader {
    boolean readBoolean(SerialDescriptor fingerprintStatus, int index);

    byte readByte(SerialDescriptor verificationIdBinding, int index);

    char readChar(SerialDescriptor verificationIdBinding, int index);

    double readDouble(SerialDescriptor fingerprintStatus, int index);

    /**
     * Unlike the other reads, this one takes no index, only the descriptor.
     */
    int readEnumValue(SerialDescriptor fingerprintStatus);

    float readFloat(SerialDescriptor fingerprintStatus, int index);

    int readInt(SerialDescriptor fingerprintStatus, int index);

    long readLong(SerialDescriptor verificationIdBinding, int index);

    MessageReader readMessage(SerialDescriptor verificationIdBinding, int index);

    /**
     * The same arguments as readGroupValue; both decode a whole object through the given strategy.
     */
    Object readMessageValue(SerialDescriptor fingerprintStatus, int index, DeserializationStrategy option, Object previousValue);

    Object readGroupValue(SerialDescriptor fingerprintStatus, int index, DeserializationStrategy option, Object previousValue);

    short readShort(SerialDescriptor verificationIdBinding, int index);

    String readString(SerialDescriptor fingerprintStatus, int index);

    SerializersModule getDescriptor();

    void skip(SerialDescriptor fingerprintStatus);
}
