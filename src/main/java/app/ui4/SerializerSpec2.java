package app.ui4;

import app.ui.components2.BindingUtils;

/**
 * a never completes normally.
 */
public final class SerializerSpec2 implements n7.c_2 {
    public static final SerializerSpec2 INSTANCE = new SerializerSpec2();

    static {
        Class<ProtoFieldMarker> first = ProtoFieldMarker.class;
        // This nests two ProtoFieldMarker levels, with 2 wrapping ClassChainLink(1).
        W0.M_2.G(W0.M_2.E(ProtoFieldMarker.class, W0.M_2.r(W0.M_2.E(first, new ClassChainLink(1)), 2)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw BindingUtils.unsupportedOperation(value);
    }
}
