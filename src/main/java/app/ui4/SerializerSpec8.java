package app.ui4;

import app.ui.components2.BindingUtils;

/**
 * The block runs once at class initialisation, after INSTANCE is assigned. If it throws, the class
 * fails to initialise.
 */
public final class SerializerSpec8 implements n7.c_2 {
    public static final SerializerSpec8 INSTANCE = new SerializerSpec8();

    static {
        Class<ProtoFieldMarker> first = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> second = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> third = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> fourth = ProtoFieldMarker.class;
        // This nests five ProtoFieldMarker levels, numbered 2 to 5 outward from ClassChainLink(1).
        W0.M_2.G(W0.M_2.E(ProtoFieldMarker.class, W0.M_2.r(W0.M_2.E(fourth, W0.M_2.r(W0.M_2.E(third, W0.M_2.r(W0.M_2.E(second, W0.M_2.r(W0.M_2.E(first, new ClassChainLink(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw BindingUtils.unsupportedOperation(value);
    }
}
