package app.ui4;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import app.draw.ToStringFormatter;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encodes a ValueWrapper by writing its ImmutableObjectArray under the single "format" field
 * descriptor.
 */
public final class FormatSerializer implements com.google.firebase.encoders.ObjectEncoder {
    public static final FormatSerializer INSTANCE = new FormatSerializer();
    public static final com.google.firebase.encoders.FieldDescriptor formatDescriptor;

    static {
        // The descriptor is built once, in class initialization, and tags the field with
        // Protobuf tag 1.
        formatDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("format").withProperty(AtProtobuf.builder().tag(1).build()).build();
    }

    @Override
    public final void encode(Object object, Object encoder) throws IOException {
        ValueWrapper wrapper = (ValueWrapper) object;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoder;
        ImmutableObjectArray value = wrapper.value;
        context.add(formatDescriptor, value);
    }
}
