package protocol.codec;

import app.events.LazyViewModel;

import app.serialization.builders.Option;

import app.serialization.descriptors.FingerprintStatus;

import app.serialization.internal.VerificationIdBinding;

/**
 * Reads one message field at a time. Each read names the field by a descriptor and an index; the
 * descriptor type differs per method as declared.
 */
public interface ProtoReader {
    boolean readBoolean(FingerprintStatus fingerprintStatus, int index);

    byte readByte(VerificationIdBinding verificationIdBinding, int index);

    char readChar(VerificationIdBinding verificationIdBinding, int index);

    double readDouble(FingerprintStatus fingerprintStatus, int index);

    /**
     * Unlike the value reads, this takes no index, only the descriptor.
     */
    int readEnumValue(FingerprintStatus fingerprintStatus);

    float readFloat(FingerprintStatus fingerprintStatus, int index);

    int readInt(FingerprintStatus fingerprintStatus, int index);

    long readLong(VerificationIdBinding verificationIdBinding, int index);

    MessageReader readMessage(VerificationIdBinding verificationIdBinding, int index);

    /**
     * Message and group reads also take an Option and the value already held for that field.
     */
    Object readMessageValue(FingerprintStatus fingerprintStatus, int index, Option option, Object previousValue);

    Object readGroupValue(FingerprintStatus fingerprintStatus, int index, Option option, Object previousValue);

    short readShort(VerificationIdBinding verificationIdBinding, int index);

    String readString(FingerprintStatus fingerprintStatus, int index);

    LazyViewModel getDescriptor();

    /**
     * Takes only a descriptor, no index.
     */
    void skip(FingerprintStatus fingerprintStatus);
}
