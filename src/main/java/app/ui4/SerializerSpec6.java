package app.ui4;

import app.ui.components2.BindingUtils;

/**
 * The block runs once at class initialisation, after INSTANCE is assigned. a never completes
 * normally.
 */
public final class SerializerSpec6 implements n7.c_2 {
    public static final SerializerSpec6 INSTANCE = new SerializerSpec6();

    static {
        Class<ProtoFieldMarker> first = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> second = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> third = ProtoFieldMarker.class;
        // This nests four ProtoFieldMarker levels, numbered 2 to 4 outward from ClassChainLink(1).
        W0.M_2.G(W0.M_2.E(ProtoFieldMarker.class, W0.M_2.r(W0.M_2.E(third, W0.M_2.r(W0.M_2.E(second, W0.M_2.r(W0.M_2.E(first, new ClassChainLink(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw BindingUtils.unsupportedOperation(value);
    }
}
