package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.ui.components2.BindingUtils;

/**
 * Single shared instance; the static block builds six nested descriptors once at class load, after
 * INSTANCE has been assigned.
 */
public final class ThrowingHandlerFive implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingHandlerFive INSTANCE = new ThrowingHandlerFive();

    // Builds the field descriptors for tags 1 to 6.
    static {
        Class<Protobuf> firstType = Protobuf.class;
        Class<Protobuf> secondType = Protobuf.class;
        Class<Protobuf> thirdType = Protobuf.class;
        Class<Protobuf> fourthType = Protobuf.class;
        Class<Protobuf> fifthType = Protobuf.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(fifthType,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(fourthType,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(thirdType, ToStringFormatter.nextTag(ToStringFormatter.mapOf(secondType, ToStringFormatter.nextTag(ToStringFormatter.mapOf(firstType, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)), 6)));
    }

    // Encoding always fails with an exception.
    @Override
    public final void encode(Object thisRef, Object value) {
        throw BindingUtils.unexpectedValue(thisRef);
    }
}
