/*
 * Declares field-level encoding to match ProtoReader: each write takes a SerialDescriptor, an
 * element index and the value. beginMessage returns a MessageWriter for a nested message at that
 * index. writeMessageField and writeGroupField write a whole object through a
 * SerializationStrategy.
 */
package protocol.codec;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;


public interface ProtoWriter {
    MessageWriter beginMessage(SerialDescriptor verificationIdBinding, int index);

    void clearField(SerialDescriptor fingerprintStatus);

    boolean isInitialized();

    void writeBoolean(SerialDescriptor fingerprintStatus, int index, boolean value);

    void writeByte(SerialDescriptor verificationIdBinding, int index, byte value);

    void writeChar(SerialDescriptor verificationIdBinding, int index, char value);

    void writeDouble(SerialDescriptor fingerprintStatus, int index, double value);

    void writeFloat(SerialDescriptor fingerprintStatus, int index, float value);

    void writeGroupField(SerialDescriptor fingerprintStatus, int index, SerializationStrategy option, Object value);

    void writeLong(SerialDescriptor verificationIdBinding, int index, long value);

    void writeMessageField(SerialDescriptor fingerprintStatus, int index, SerializationStrategy option, Object value);

    void writeShort(SerialDescriptor verificationIdBinding, int index, short value);

    void writeString(SerialDescriptor fingerprintStatus, int index, String value);

    /**
     * The argument order differs from the other writes: tag and index come first and the
     * descriptor last.
     */
    void writeTag(int tag, int index, SerialDescriptor fingerprintStatus);
}
