package app.lambdas2;

import P0.o_2;

import app.ui4.ConvertRateComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs SpacerBox with the captured fraction, color and modifier on each invoke.
 */
public final class AnimationLambda implements Function2 {
    public final float fraction;
    public final long color;
    public final o_2 modifier;
    public final int changed;

    public AnimationLambda(float fraction, long color, o_2 modifier, int changed) {
        this.fraction = fraction;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o_2 composer = (D0.o_2) composerArg;
        ((Number) changedArg).intValue();
        // The passed-in int is ignored; stored changed gets bit 0 set, e.g. 2 becomes 3.
        int updatedChanged = D0.d_2.S(this.changed | 1);
        float fraction = this.fraction;
        long color = this.color;
        o_2 modifier = this.modifier;
        ConvertRateComposablesKt.SpacerBox(fraction, color, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
