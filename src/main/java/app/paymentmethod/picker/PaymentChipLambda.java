/*
 * A restart block that, whenever Compose re-runs it, calls StepIndicatorKt.StepHeader with the
 * label, colour, selected state, modifier and enabled flag captured at construction.
 */
package app.paymentmethod.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui.components2.StepIndicatorKt;

public final class PaymentChipLambda implements Function2 {
    public final String label;
    public final long color;
    public final boolean selected;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    /**
     * The final int is the flag word from the original call; keeping it lets a restart pass the
     * same input states again.
     */
    public PaymentChipLambda(String str, long j, boolean selected, Modifier modifier, boolean enabled, int i) {
        this.label = str;
        this.color = j;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the saved flags forces a redraw. The Integer argument that Compose passes
        // is only cast, never read.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String label = this.label;
        long color = this.color;
        Modifier modifier = this.modifier;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        StepIndicatorKt.StepHeader(label, color, selected, modifier, enabled, composer, i);
        return Unit.INSTANCE;
    }
}
