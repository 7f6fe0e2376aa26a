package protocol.codec;

import app.serialization.builders.Option;

import app.serialization.descriptors.FingerprintStatus;

import app.serialization.internal.VerificationIdBinding;

/**
 * Writing counterpart of ProtoReader. Value writes take a descriptor and a field index, and
 * beginMessage opens a MessageWriter for a nested value.
 */
public interface ProtoWriter {
    MessageWriter beginMessage(VerificationIdBinding verificationIdBinding, int index);

    void clearField(FingerprintStatus fingerprintStatus);

    boolean isInitialized();

    void writeBoolean(FingerprintStatus fingerprintStatus, int index, boolean value);

    void writeByte(VerificationIdBinding verificationIdBinding, int index, byte value);

    void writeChar(VerificationIdBinding verificationIdBinding, int index, char value);

    void writeDouble(FingerprintStatus fingerprintStatus, int index, double value);

    void writeFloat(FingerprintStatus fingerprintStatus, int index, float value);

    void writeGroupField(FingerprintStatus fingerprintStatus, int index, Option option, Object value);

    void writeLong(VerificationIdBinding verificationIdBinding, int index, long value);

    void writeMessageField(FingerprintStatus fingerprintStatus, int index, Option option, Object value);

    void writeShort(VerificationIdBinding verificationIdBinding, int index, short value);

    void writeString(FingerprintStatus fingerprintStatus, int index, String value);

    /**
     * Argument order differs from the other writes: tag first, descriptor last.
     */
    void writeTag(int tag, int index, FingerprintStatus fingerprintStatus);
}
