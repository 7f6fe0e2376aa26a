/*
 * Singleton ObjectEncoder that, during class initialization and after constructing INSTANCE, hands
 * a Protobuf descriptor nested by ToStringFormatter.nextTag to seal.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.ui.components2.BindingUtils;

public final class SerializerSpec10 implements com.google.firebase.encoders.ObjectEncoder {
    public static final SerializerSpec10 INSTANCE = new SerializerSpec10();

    static {
        // first through fifth all hold Protobuf.class, so every level maps the same annotation
        // type, with first innermost beside tag 1.
        Class<Protobuf> first = Protobuf.class;
        Class<Protobuf> second = Protobuf.class;
        Class<Protobuf> third = Protobuf.class;
        Class<Protobuf> fourth = Protobuf.class;
        Class<Protobuf> fifth = Protobuf.class;
        // This nests six Protobuf levels, numbered 2 to 6 outward from the tag-1 Protobuf property.
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class, ToStringFormatter.nextTag(ToStringFormatter.mapOf(fifth, ToStringFormatter.nextTag(ToStringFormatter.mapOf(fourth, ToStringFormatter.nextTag(ToStringFormatter.mapOf(third, ToStringFormatter.nextTag(ToStringFormatter.mapOf(second, ToStringFormatter.nextTag(ToStringFormatter.mapOf(first, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // Throws for every value the exception BindingUtils.unsupportedOperation builds; output is
        // never touched.
        throw BindingUtils.unsupportedOperation(value);
    }
}
