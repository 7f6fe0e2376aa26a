/*
 * Builds, copies and merges the two limit messages, choosing the message type by kind: 0 means
 * LimitMessage and any other value means LimitRangeMessage. Field values and presence bits
 * accumulate in this builder's own fields through the merge methods, while unknown bytes go into
 * the base builder's unknown-field store. build and clone snapshot that state into a new message.
 * mergeFrom either parses a stream or takes an existing message, then merges it field by field.
 */
package app.proto.limits;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/** Builder shared by {@link LimitMessage} (kind 0) and {@link LimitRangeMessage} (any other kind). */
public final class MessageBuilder extends GeneratedMessageLite.Builder {
    public int bitField0;
    public int firstValue;
    public int secondValue;
    /**
     * Fixed at construction; every switch here treats only 0 specially.
     */
    public final int kind;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final MessageLite build() {
        switch (kind) {
            case 0: {
                LimitMessage limitMessage = buildLimitMessage();
                if (!limitMessage.isInitialized()) {
                    throw new UninitializedMessageException(limitMessage);
                }
                return limitMessage;
            }
            default: {
                LimitRangeMessage limitRangeMessage = buildLimitRangeMessage();
                if (!limitRangeMessage.isInitialized()) {
                    throw new UninitializedMessageException(limitRangeMessage);
                }
                return limitRangeMessage;
            }
        }
    }

    @Override
    public final MessageBuilder clone() {
        switch (kind) {
            case 0: {
                MessageBuilder messageBuilder = new MessageBuilder(0);
                messageBuilder.mergeLimitMessage(buildLimitMessage());
                return messageBuilder;
            }
            default: {
                MessageBuilder messageBuilder = new MessageBuilder(1);
                messageBuilder.mergeLimitRangeMessage(buildLimitRangeMessage());
                return messageBuilder;
            }
        }
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        switch (kind) {
            case 0: {
                LimitMessage limitMessage = null;
                try {
                    limitMessage = new LimitMessage(input);
                } catch (InvalidProtocolBufferException e) {
                    limitMessage = (LimitMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (limitMessage != null) {
                        mergeLimitMessage(limitMessage);
                    }
                }
                return this;
            }
            default: {
                LimitRangeMessage limitRangeMessage = null;
                try {
                    limitRangeMessage = new LimitRangeMessage(input);
                } catch (InvalidProtocolBufferException e) {
                    limitRangeMessage = (LimitRangeMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (limitRangeMessage != null) {
                        mergeLimitRangeMessage(limitRangeMessage);
                    }
                }
                return this;
            }
        }
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessageLite message) {
        switch (kind) {
            case 0:
                mergeLimitMessage((LimitMessage) message);
                return this;
            default:
                mergeLimitRangeMessage((LimitRangeMessage) message);
                return this;
        }
    }

    public LimitMessage buildLimitMessage() {
        // Only presence bits 1 and 2 are copied, while values are copied whether set or not.
        // Example: bitField0 = 2 and secondValue = 7 give a message with bits 2, secondValue 7 and
        // firstValue 0, and only field 2 is written.
        LimitMessage message = new LimitMessage(this);
        int bitField0 = this.bitField0;
        int bitField = (bitField0 & 1) == 1 ? 1 : 0;
        message.firstValue = this.firstValue;
        if ((bitField0 & 2) == 2) {
            bitField |= 2;
        }
        message.secondValue = this.secondValue;
        message.bitField0 = bitField;
        return message;
    }

    public LimitRangeMessage buildLimitRangeMessage() {
        // Same copying as buildLimitMessage, into a LimitRangeMessage.
        LimitRangeMessage message = new LimitRangeMessage(this);
        int bitField0 = this.bitField0;
        int bitField = (bitField0 & 1) == 1 ? 1 : 0;
        message.firstValue = this.firstValue;
        if ((bitField0 & 2) == 2) {
            bitField |= 2;
        }
        message.secondValue = this.secondValue;
        message.bitField0 = bitField;
        return message;
    }

    public void mergeLimitMessage(LimitMessage limitMessage) {
        // An identity check against the default instance skips the merge, as it has no set fields
        // or unknown bytes.
        if (limitMessage == LimitMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = limitMessage.bitField0;
        // Set fields overwrite and unset ones leave the builder alone. Example: a builder with
        // firstValue 3 merged with a message holding only secondValue 9 ends with both bits set
        // and values 3 and 9.
        if ((bits & 1) == 1) {
            int value = limitMessage.firstValue;
            this.bitField0 |= 1;
            this.firstValue = value;
        }
        if ((bits & 2) == 2) {
            int value = limitMessage.secondValue;
            this.bitField0 |= 2;
            this.secondValue = value;
        }
        // Unknown bytes are appended, so merging the same message twice repeats them.
        setUnknownFields(getUnknownFields().concat(limitMessage.unknownFields));
    }

    public void mergeLimitRangeMessage(LimitRangeMessage limitRangeMessage) {
        // Same rules as mergeLimitMessage, for the range message.
        if (limitRangeMessage == LimitRangeMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = limitRangeMessage.bitField0;
        if ((bits & 1) == 1) {
            int value = limitRangeMessage.firstValue;
            this.bitField0 |= 1;
            this.firstValue = value;
        }
        if ((bits & 2) == 2) {
            int value = limitRangeMessage.secondValue;
            this.bitField0 |= 2;
            this.secondValue = value;
        }
        setUnknownFields(getUnknownFields().concat(limitRangeMessage.unknownFields));
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        // Uses the same kind test as build and clone.
        return kind == 0 ? LimitMessage.DEFAULT_INSTANCE : LimitRangeMessage.DEFAULT_INSTANCE;
    }

    /**
     * Neither message has required fields.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
}
