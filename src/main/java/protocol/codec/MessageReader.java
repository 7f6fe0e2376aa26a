package protocol.codec;

import app.events.LazyViewModel;

import app.serialization.builders.Option;

import app.serialization.descriptors.FingerprintStatus;

/**
 * Reads values in sequence with no field indexes. hasNext tells whether another value follows.
 */
public interface MessageReader {
    boolean getBoolean();

    byte getByte();

    char getChar();

    int getEnumNumber(FingerprintStatus fingerprintStatus);

    MessageReader getNested(FingerprintStatus fingerprintStatus);

    double getDouble();

    LazyViewModel getDescriptor();

    float getFloat();

    ProtoReader getField(FingerprintStatus fingerprintStatus);

    int getInt();

    long getLong();

    Object getObject(Option option);

    short getShort();

    String getString();

    boolean hasNext();
}
