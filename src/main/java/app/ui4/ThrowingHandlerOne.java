package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.ui.components2.BindingUtils;

/**
 * Shared singleton. Its static block runs once when the class loads, after INSTANCE is set.
 */
public final class ThrowingHandlerOne implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingHandlerOne INSTANCE = new ThrowingHandlerOne();

    // Builds the field descriptors for tags 1 to 3.
    static {
        Class<Protobuf> firstType = Protobuf.class;
        Class<Protobuf> secondType = Protobuf.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class, ToStringFormatter.nextTag(ToStringFormatter.mapOf(secondType, ToStringFormatter.nextTag(ToStringFormatter.mapOf(firstType, AtProtobuf.builder().tag(1).build()), 2)), 3)));
    }

    // Encoding always fails with an exception.
    @Override
    public final void encode(Object thisRef, Object value) {
        throw BindingUtils.unexpectedValue(thisRef);
    }
}
