package app.paymentmethod.picker;

import app.util2.CallbackOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.paymentmethod.model.PaymentMethodOption;

import runtime.ComposerFlags;
import runtime.UiComposer;

import app.trade2.UiModifier;

import util.PaymentGroupComposables;
import app.ui.components2.PaymentMethodComposables;

/**
 * Calls one of two composables again with the arguments it captured. Variant 0 needs a String item
 * and a Function0 callback. Any other variant needs a PaymentMethodOption and a Function1. A wrong
 * pairing throws ClassCastException in invoke.
 */
public final class PaymentMethodLambda implements Function2 {
    public final int variant;
    public final Object item;
    public final long color;
    public final boolean selected;
    public final CallbackOwner callback;
    public final UiModifier modifier;
    public final int changed;

    public PaymentMethodLambda(Object item, long color, boolean selected, CallbackOwner callbackOwner, UiModifier modifier, int i, int i2) {
        this.variant = i2;
        this.item = item;
        this.color = color;
        this.selected = selected;
        this.callback = callbackOwner;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    // Sets the low bit of the captured changed mask before handing it back to the
                    // composable.
                    int i = ComposerFlags.update(this.changed | 1);
                    Function0 callback = (Function0) this.callback;
                    UiModifier modifier = this.modifier;
                    PaymentMethodComposables.drawSelectableTile((String) this.item, this.color, this.selected, callback, modifier, composer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    int i = ComposerFlags.update(this.changed | 1);
                    Function1 callback = (Function1) this.callback;
                    UiModifier modifier = this.modifier;
                    PaymentGroupComposables.renderMethodItem((PaymentMethodOption) this.item, this.color, this.selected, callback, modifier, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
