/*
 * Singleton ObjectEncoder whose class initialization builds INSTANCE and then passes a
 * ToStringFormatter-nested Protobuf descriptor to seal.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.ui.components2.BindingUtils;

public final class SerializerSpec6 implements com.google.firebase.encoders.ObjectEncoder {
    public static final SerializerSpec6 INSTANCE = new SerializerSpec6();

    static {
        // first, second and third each hold Protobuf.class, so each nesting level keys the same
        // annotation type.
        Class<Protobuf> first = Protobuf.class;
        Class<Protobuf> second = Protobuf.class;
        Class<Protobuf> third = Protobuf.class;
        // This nests four Protobuf levels, numbered 2 to 4 outward from the tag-1 Protobuf property.
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class, ToStringFormatter.nextTag(ToStringFormatter.mapOf(third, ToStringFormatter.nextTag(ToStringFormatter.mapOf(second, ToStringFormatter.nextTag(ToStringFormatter.mapOf(first, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // Always throws the exception BindingUtils.unsupportedOperation builds from value; output
        // is never used.
        throw BindingUtils.unsupportedOperation(value);
    }
}
