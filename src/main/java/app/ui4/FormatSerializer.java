package app.ui4;

import app.draw.ToStringFormatter;
import app.format.BoolFormatter;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encodes a ValueWrapper by writing its ImmutableObjectArray under the single "format" field
 * descriptor.
 */
public final class FormatSerializer implements n7.c_2 {
    public static final FormatSerializer INSTANCE = new FormatSerializer();
    public static final n7.b_2 formatDescriptor;

    static {
        // The descriptor is built once, in class initialization, and tags the field with
        // ProtoFieldMarker via ClassChainLink(1).
        HashMap map = ToStringFormatter.mapOf(ProtoFieldMarker.class, new ClassChainLink(1));
        formatDescriptor = new n7.b_2("format", BoolFormatter.copyOf(map));
    }

    @Override
    public final void a(Object object, Object encoder) throws IOException {
        ValueWrapper wrapper = (ValueWrapper) object;
        n7.d_2 context = (n7.d_2) encoder;
        ImmutableObjectArray value = wrapper.value;
        context.a(formatDescriptor, value);
    }
}
