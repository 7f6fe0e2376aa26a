package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

/**
 * The static block seals a ProtoFieldMarker chain tagged 1 then 2.
 */
public final class ErrorAdapterOne implements n7.c_2 {
    public static final ErrorAdapterOne INSTANCE = new ErrorAdapterOne();

    static {
        Class<ProtoFieldMarker> key = ProtoFieldMarker.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(ProtoFieldMarker.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key, new ClassChainLink(1)), 2)));
    }

    @Override
    public final void a(Object object, Object encoder) {
        // Always throws the castError result, whatever the input.
        throw BindingUtils.castError(object);
    }
}
