/*
 * Callback that calls SelectableChip again with the captured text, color, click handler and
 * modifier and the supplied composer. The stored changed flags are ORed with 1 and passed through
 * updateChangedFlags before the call, and the last argument is always 0.
 */
package app.paymentmethod.picker;

import androidx.compose.ui.Modifier;

import app.ui.components2.PaymentMethodSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {
    public final String text;
    public final long color;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public TextButtonContent(String text, long color, Function0 onClick, Modifier modifier, int changed) {
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        PaymentMethodSections.SelectableChip(this.text, this.color, this.onClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
