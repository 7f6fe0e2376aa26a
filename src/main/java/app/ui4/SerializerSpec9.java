package app.ui4;

import app.ui.components2.BindingUtils;

/**
 * a never completes normally; every call reaches the throw.
 */
public final class SerializerSpec9 implements n7.c_2 {
    public static final SerializerSpec9 INSTANCE = new SerializerSpec9();

    static {
        Class<ProtoFieldMarker> first = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> second = ProtoFieldMarker.class;
        // This nests three ProtoFieldMarker levels, numbered 2 and 3 outward from
        // ClassChainLink(1).
        W0.M_2.G(W0.M_2.E(ProtoFieldMarker.class, W0.M_2.r(W0.M_2.E(second, W0.M_2.r(W0.M_2.E(first, new ClassChainLink(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw BindingUtils.unsupportedOperation(value);
    }
}
