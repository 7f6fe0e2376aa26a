/*
 * Restart lambda for PinInputComponents.PinDotsRow: Compose calls it with a Composer to draw the
 * row again with the label, enabled flag, modifier and two offsets captured when the lambda was
 * made.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components2.PinInputComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerA implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Modifier style;
    public final long startOffset;
    public final long endOffset;
    public final int flags;
    public ComposeInvokerA(String label, boolean enabled, Modifier style, long startOffset, long endOffset, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags get bit 0 set and go through updateChangedFlags before being passed on;
        // the Integer argument is unboxed, but its value is not used.
        int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long so = this.startOffset;
        long eo = this.endOffset;
        PinInputComponents.PinDotsRow(this.label, this.enabled, this.style, so, eo, c, a);
        return Unit.INSTANCE;
    }
}
