package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.ui.components2.BindingUtils;

/**
 * Shared singleton; the static block builds seven nested descriptors exactly once at class load,
 * after INSTANCE has been assigned its value.
 */
public final class ThrowingHandlerSeven implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingHandlerSeven INSTANCE = new ThrowingHandlerSeven();

    // Builds the field descriptors for tags 1 to 7.
    static {
        Class<Protobuf> firstType = Protobuf.class;
        Class<Protobuf> secondType = Protobuf.class;
        Class<Protobuf> thirdType = Protobuf.class;
        Class<Protobuf> fourthType = Protobuf.class;
        Class<Protobuf> fifthType = Protobuf.class;
        Class<Protobuf> sixthType = Protobuf.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(sixthType,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(fifthType,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(fourthType,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(thirdType, ToStringFormatter.nextTag(ToStringFormatter.mapOf(secondType, ToStringFormatter.nextTag(ToStringFormatter.mapOf(firstType, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    // Encoding always fails with an exception.
    @Override
    public final void encode(Object thisRef, Object value) {
        throw BindingUtils.unexpectedValue(thisRef);
    }
}
