/*
 * Restart lambda for PinInputComponents.PinDot: Compose calls it with a Composer to draw the dot
 * again with the enabled flag, both offsets and the modifier captured when the lambda was made.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components2.PinInputComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerC implements Function2 {
    public final boolean enabled;
    public final long startOffset;
    public final long endOffset;
    public final Modifier style;
    public final int flags;
    public ComposeInvokerC(boolean enabled, long startOffset, long endOffset, Modifier style,
                           int flags) {
        this.enabled = enabled;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags get bit 0 set and go through updateChangedFlags before being passed on;
        // the Integer argument is unboxed, but its value is ignored.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long eo = this.endOffset;
        Modifier s = this.style;
        PinInputComponents.PinDot(this.enabled, this.startOffset, eo, s, c, n);
        return Unit.INSTANCE;
    }
}
