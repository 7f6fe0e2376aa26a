package app.ui4;

import app.ui.components2.BindingUtils;

public final class SerializerSpec1 implements n7.c_2 {
    public static final SerializerSpec1 INSTANCE = new SerializerSpec1();

    static {
        // This is a single ProtoFieldMarker level around ClassChainLink(1), and a always throws.
        W0.M_2.G(W0.M_2.E(ProtoFieldMarker.class, new ClassChainLink(1)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw BindingUtils.unsupportedOperation(value);
    }
}
