package app.ui4;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

public final class ErrorAdapterFour implements com.google.firebase.encoders.ObjectEncoder {
    public static final ErrorAdapterFour INSTANCE = new ErrorAdapterFour();

    static {
        Class<Protobuf> key = Protobuf.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object object, Object encoder)
    {
        throw BindingUtils.castError(object);
    }
}
