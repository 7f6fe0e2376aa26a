package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

/**
 * The static block seals a ProtoFieldMarker chain nested five deep, with tags 1 through 5 from
 * inner to outer.
 */
public final class ErrorAdapterTwo implements n7.c_2 {
    public static final ErrorAdapterTwo INSTANCE = new ErrorAdapterTwo();

    static {
        Class<ProtoFieldMarker> key = ProtoFieldMarker.class;
        ToStringFormatter.seal(ToStringFormatter.mapOf(ProtoFieldMarker.class,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key,
                ToStringFormatter.nextTag(ToStringFormatter.mapOf(key, new ClassChainLink(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object object, Object encoder) {
        // Always throws the castError result, so nothing is encoded.
        throw BindingUtils.castError(object);
    }
}
