package app.selriro.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content lambda that the Java composables hand to a crossfade or a lazy list item: it draws
 * GiftCardFormContent (GiftCardFormContent.kt) for its kind, with the value that it is invoked with
 * (the crossfade's loading state, the item scope or the inner text field) and the enabled flag and
 * payload captured here.
 */
public final class GiftCardFormContent implements Function3 {
    public final boolean enabled;
    public final int kind;
    public final Object payload;

    public GiftCardFormContent(boolean enabled, int kind, Object payload) {
        this.enabled = enabled;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument, Object composer, Object changed) {
        GiftCardFormContentKt.GiftCardFormContent(this.kind, argument, this.enabled, this.payload, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
