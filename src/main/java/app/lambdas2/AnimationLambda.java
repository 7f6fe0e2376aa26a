/*
 * A restart lambda that draws SpacerBox again with the fraction, color and modifier captured when
 * it was built. Compose calls it with a composer and a changed value.
 */
package app.lambdas2;

import androidx.compose.ui.Modifier;

import app.ui4.ConvertRateComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationLambda implements Function2 {
    public final float fraction;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public AnimationLambda(float fraction, long color, Modifier modifier, int changed) {
        this.fraction = fraction;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed argument is unboxed and then dropped. The mask comes from the
        // stored value with bit 0 ORed in, normalized by updateChangedFlags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float fraction = this.fraction;
        long color = this.color;
        Modifier modifier = this.modifier;
        ConvertRateComposablesKt.SpacerBox(fraction, color, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
