package app.ui4;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

/**
 * The static block seals a Protobuf chain tagged 1 then 2.
 */
public final class ErrorAdapterOne implements com.google.firebase.encoders.ObjectEncoder {
    public static final ErrorAdapterOne INSTANCE = new ErrorAdapterOne();

    static {
        Class<Protobuf> key = Protobuf.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key, AtProtobuf.builder().tag(1).build()), 2)));
    }

    @Override
    public final void encode(Object object, Object encoder) {
        // Always throws the castError result, whatever the input.
        throw BindingUtils.castError(object);
    }
}
