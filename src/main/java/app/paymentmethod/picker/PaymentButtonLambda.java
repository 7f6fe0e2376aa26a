/*
 * A restart block for a titled count button. Whenever Compose re-runs it, it calls
 * PaymentMethodComposables.drawTitledCount with the title, colour, count, click handler, modifier
 * and enabled flag captured at construction.
 */
package app.paymentmethod.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui.components2.PaymentMethodComposables;

public final class PaymentButtonLambda implements Function2 {
    public final String title;
    public final long color;
    public final int count;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public PaymentButtonLambda(String str, long j, int i, Function0 function0, Modifier modifier, boolean enabled, int i2) {
        this.title = str;
        this.color = j;
        this.count = i;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is an Integer of changed flags. It is only cast to check its type;
        // the stored flags are passed down instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the saved flags sets the force bit, so the callee redraws instead of
        // skipping.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String title = this.title;
        long color = this.color;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        boolean enabled = this.enabled;
        PaymentMethodComposables.drawTitledCount(title, color, this.count, onClick, modifier, enabled, composer, i);
        return Unit.INSTANCE;
    }
}
