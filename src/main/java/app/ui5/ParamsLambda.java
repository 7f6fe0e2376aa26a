/*
 * Callback holding a long value, a Modifier and changed bits. Invoking it with a Composer calls
 * TimeLabel for variant 0, or renderCountdown for any other variant, with the same value and
 * modifier. The second invoke argument is ignored.
 */
package app.ui5;

import androidx.compose.ui.Modifier;

import app.ui4.TimeLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final int variant;
    /**
     * Passed unchanged to whichever composable the variant selects.
     */
    public final long value;
    public final int changed;
    public final Modifier modifier;

    public ParamsLambda(long value, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        switch (this.variant) {
            case 0: {
                // OR-ing in 1 sets the lowest changed bit before updateChangedFlags, so stored
                // flags of 0 are passed on as 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TimeLabel.TimeLabel(this.value, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SolroNixComponents.renderCountdown(this.value, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
