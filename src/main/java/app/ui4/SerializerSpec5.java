/*
 * Singleton ObjectEncoder. Its static block runs after INSTANCE is created and sends a nested
 * Protobuf descriptor, built around a tag-1 AtProtobuf, to ToStringFormatter.seal.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.ui.components2.BindingUtils;

public final class SerializerSpec5 implements com.google.firebase.encoders.ObjectEncoder {
    public static final SerializerSpec5 INSTANCE = new SerializerSpec5();

    static {
        Class<Protobuf> first = Protobuf.class;
        Class<Protobuf> second = Protobuf.class;
        // This nests three Protobuf levels, numbered 2 and 3 outward from
        // the tag-1 Protobuf property.
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class, ToStringFormatter.nextTag(ToStringFormatter.mapOf(second, ToStringFormatter.nextTag(ToStringFormatter.mapOf(first, AtProtobuf.builder().tag(1).build()), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // No encoding happens: each call throws what BindingUtils.unsupportedOperation produces
        // for value, and output stays untouched.
        throw BindingUtils.unsupportedOperation(value);
    }
}
