/*
 * A restart block for a payment method tile in two forms, chosen by variant. Variant 0 treats item
 * as a String title and callback as a no-argument click handler for
 * PaymentMethodComposables.drawSelectableTile. Any other variant treats item as a
 * PaymentMethodOption and callback as a one-argument handler for
 * PaymentGroupComposables.renderMethodItem.
 */
package app.paymentmethod.picker;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.paymentmethod.model.PaymentMethodOption;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import util.PaymentGroupComposables;
import app.ui.components2.PaymentMethodComposables;

public final class PaymentMethodLambda implements Function2 {
    public final int variant;
    public final Object item;
    public final long color;
    public final boolean selected;
    public final Object callback;
    public final Modifier modifier;
    public final int changed;

    /**
     * The first int is the saved changed flags and the second is the variant. Swapping them would
     * select the wrong branch and pass the wrong flags.
     */
    public PaymentMethodLambda(Object item, long color, boolean selected, Object callbackOwner, Modifier modifier, int i, int i2) {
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
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Both branches force a redraw by OR-ing 1 into the saved flags; the Integer
                    // argument is only cast, never read.
                    int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 callback = (Function0) this.callback;
                    Modifier modifier = this.modifier;
                    PaymentMethodComposables.drawSelectableTile((String) this.item, this.color, this.selected, callback, modifier, composer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // This cast fails at run time if a non-zero variant was built with a
                    // no-argument callback, and the String cast in branch 0 fails likewise for a
                    // non-String item.
                    Function1 callback = (Function1) this.callback;
                    Modifier modifier = this.modifier;
                    PaymentGroupComposables.renderMethodItem((PaymentMethodOption) this.item, this.color, this.selected, callback, modifier, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
