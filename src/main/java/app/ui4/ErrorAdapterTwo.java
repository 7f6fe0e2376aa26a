package app.ui4;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

/**
 * The static block seals a Protobuf chain nested five deep, with tags 1 through 5 from
 * inner to outer.
 */
public final class ErrorAdapterTwo implements com.google.firebase.encoders.ObjectEncoder {
    public static final ErrorAdapterTwo INSTANCE = new ErrorAdapterTwo();

    static {
        Class<Protobuf> key = Protobuf.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object object, Object encoder) {
        // Always throws the castError result, so nothing is encoded.
        throw BindingUtils.castError(object);
    }
}
