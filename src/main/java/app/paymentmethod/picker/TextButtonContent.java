package app.paymentmethod.picker;

import P0.o_2;

import app.ui.components2.PaymentMethodSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls SelectableChip with the stored arguments, so it can be invoked again with the same values.
 */
public final class TextButtonContent implements Function2 {
    public final String text;
    public final long color;
    public final Function0 onClick;
    public final o_2 modifier;
    public final int changed;

    public TextButtonContent(String text, long color, Function0 onClick, o_2 modifier, int changed) {
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o_2 composer = (D0.o_2) obj;
        // The low bit of changed is always set before passing through D0.d_2.S.
        PaymentMethodSections.SelectableChip(this.text, this.color, this.onClick, this.modifier, composer, D0.d_2.S(this.changed | 1));
        return Unit.INSTANCE;
    }
}
