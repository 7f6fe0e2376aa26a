package app.metadata.proto;

import app.proto.limits.LimitMessage;
import app.proto.limits.LimitRangeMessage;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * The PARSER of the generated messages; kind picks the message type it reads (24 LimitMessage,
 * 25 LimitRangeMessage).
 */
public final class ClassParser extends AbstractParser<MessageLite> {
    public final int kind;

    public ClassParser(int kind) {
        this.kind = kind;
    }

    @Override
    public MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        switch (kind) {
            case 24:
                return new LimitMessage(input);
            case 25:
                return new LimitRangeMessage(input);
            default:
                throw new IllegalStateException("No message type for parser kind " + kind);
        }
    }
}
