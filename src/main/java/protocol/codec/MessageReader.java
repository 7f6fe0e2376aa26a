/*
 * Declares a decoder over kotlinx.serialization descriptors. It has one getter for each primitive
 * type and for String, getEnumNumber to read an enum by descriptor, and getObject to decode
 * through a DeserializationStrategy. getNested returns another MessageReader and getField a
 * ProtoReader, each for a given SerialDescriptor, so readers can be chained from message to field.
 */
package protocol.codec;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface MessageReader {
    boolean getBoolean();

    byte getByte();

    char getChar();

    int getEnumNumber(SerialDescriptor fingerprintStatus);

    MessageReader getNested(SerialDescriptor fingerprintStatus);

    double getDouble();

    SerializersModule getDescriptor();

    float getFloat();

    ProtoReader getField(SerialDescriptor fingerprintStatus);

    int getInt();

    long getLong();

    Object getObject(DeserializationStrategy option);

    short getShort();

    String getString();

    boolean hasNext();
}
