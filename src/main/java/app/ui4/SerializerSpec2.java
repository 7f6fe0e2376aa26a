/*
 * Singleton ObjectEncoder: class initialization constructs INSTANCE, then passes a nested Protobuf
 * descriptor built by ToStringFormatter to seal.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.ui.components2.BindingUtils;

public final class SerializerSpec2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final SerializerSpec2 INSTANCE = new SerializerSpec2();

    static {
        Class<Protobuf> first = Protobuf.class;
        // This nests two Protobuf levels, with 2 wrapping the tag-1 Protobuf property.
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class, ToStringFormatter.nextTag(ToStringFormatter.mapOf(first, AtProtobuf.builder().tag(1).build()), 2)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // Every call throws the result of BindingUtils.unsupportedOperation(value); nothing is
        // written to output.
        throw BindingUtils.unsupportedOperation(value);
    }
}
