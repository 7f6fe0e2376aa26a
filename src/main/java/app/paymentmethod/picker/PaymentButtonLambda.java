package app.paymentmethod.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerFlags;
import runtime.UiComposer;

import app.trade2.UiModifier;

import app.ui.components2.PaymentMethodComposables;

/**
 * Captures the arguments of drawTitledCount so it can be called again with the same values. The
 * changed mask gets its low bit set on each call.
 */
public final class PaymentButtonLambda implements Function2 {
    public final String title;
    public final long color;
    public final int count;
    public final Function0 onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final int changed;

    public PaymentButtonLambda(String str, long j, int i, Function0 function0, UiModifier modifier, boolean enabled, int i2) {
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
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        int i = ComposerFlags.update(this.changed | 1);
        String title = this.title;
        long color = this.color;
        UiModifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        boolean enabled = this.enabled;
        PaymentMethodComposables.drawTitledCount(title, color, this.count, onClick, modifier, enabled, composer, i);
        return Unit.INSTANCE;
    }
}
