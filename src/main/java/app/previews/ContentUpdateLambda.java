/*
 * Captures every argument of a TextFieldComposables.TextField call so the call can be run again
 * later as a (Composer, Int) function. The Composer is supplied by the invoker, and the stored
 * change flags are adjusted on each run.
 */
package app.previews;

import app.ui.components2.TextFieldComposables;
import androidx.compose.ui.Modifier;
import lightning.CurrencyCode;
import androidx.compose.runtime.Composer;

import app.input.Amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {
    public final Amount textStyle;
    public final String text;
    public final CurrencyCode colors;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean readOnly;
    public final String label;
    /**
     * These are the change-tracking flags of the original call, and each re-run sets their lowest
     * bit again.
     */
    public final int changed;
    /**
     * This value goes through unchanged as the last TextField argument.
     */
    public final int defaultFlags;

    public ContentUpdateLambda(Amount amount, String str, CurrencyCode currencyCode, boolean z, Function1 function1, Function0 function0, Modifier modifier, boolean z2, String str2, int i, int i2) {
        this.textStyle = amount;
        this.text = str;
        this.colors = currencyCode;
        this.enabled = z;
        this.onValueChange = function1;
        this.onClick = function0;
        this.modifier = modifier;
        this.readOnly = z2;
        this.label = str2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get bit 0 set before updateChangedFlags adjusts them for the new call.
        // The int argument from the invoker is read but not used.
        TextFieldComposables.TextField(this.textStyle, this.text, this.colors, this.enabled, this.onValueChange, this.onClick, this.modifier, this.readOnly, this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
