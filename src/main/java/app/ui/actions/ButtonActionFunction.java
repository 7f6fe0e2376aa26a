/*
 * Compose recomposition lambda that redraws a button or chip from the text, click callback,
 * enabled flag and modifier captured when it was built. The constructor's parameter order picks
 * the component: (text, onClick, enabled) sets kind 0 for ButtonComponents, while (text, enabled,
 * onClick) sets kind 1 for ChipComponents.
 */
package app.ui.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui.components.ButtonComponents;
import app.ui.components2.ChipComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonActionFunction implements Function2 {
    // Selects which component invoke() renders
    public final int kind;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $text;
    public final Modifier $modifier;
    /**
     * Change flags from the first composition, reused each time this lambda is invoked again.
     */
    public final int $$changed;

    public ButtonActionFunction(String str, Function0 function0, final boolean z, Modifier modifier, final int i) {
        this.kind = 0;
        this.$text = str;
        this.$onClick = function0;
        this.$enabled = z;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    public ButtonActionFunction(String str, final boolean z, Function0 function0, Modifier modifier, final int i) {
        this.kind = 1;
        this.$text = str;
        this.$enabled = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // The $changed argument is ignored; the captured flags, with their lowest bit forced on,
        // are normalised by updateChangedFlags, as Compose restart lambdas do.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        switch (kind) {
            case 0: {
                boolean z = $enabled;
                ButtonComponents.render($dirty, composer, $modifier, $text, $onClick, z);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 renders the chip with exactly the same arguments.
            default:
                ChipComponents.render($dirty, composer, $modifier, $text, $onClick, $enabled);
                return Unit.INSTANCE;
        }
    }
}
