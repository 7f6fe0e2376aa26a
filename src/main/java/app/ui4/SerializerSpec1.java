package app.ui4;

import app.draw.ToStringFormatter;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.ui.components2.BindingUtils;

public final class SerializerSpec1 implements com.google.firebase.encoders.ObjectEncoder {
    public static final SerializerSpec1 INSTANCE = new SerializerSpec1();

    static {
        // This is a single Protobuf level around the tag-1 Protobuf property, and a always throws.
        ToStringFormatter.seal(ToStringFormatter.mapOf(Protobuf.class, AtProtobuf.builder().tag(1).build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        throw BindingUtils.unsupportedOperation(value);
    }
}
