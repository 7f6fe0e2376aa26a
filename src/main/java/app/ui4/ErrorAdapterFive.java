package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

public final class ErrorAdapterFive implements n7.c_2 {
    public static final ErrorAdapterFive INSTANCE = new ErrorAdapterFive();

    static {
        Class<ProtoFieldMarker> key = ProtoFieldMarker.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(ProtoFieldMarker.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key, new ClassChainLink(1)), 2)), 3)));
    }

    @Override
    public final void a(Object object, Object encoder)
    {
        throw BindingUtils.castError(object);
    }
}
