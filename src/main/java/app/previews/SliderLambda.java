package app.previews;

import app.ui.components2.BoxLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to BoxLayouts.PaddedBox. value, range and fraction pass through unchanged in
 * constructor order, and only changedFlags gets bit 0 set.
 */
public final class SliderLambda implements Function2 {
    public final P0.o_2 composer;
    public final long value, range;
    public final float fraction;
    public final int changedFlags, changedFlags2;

    public SliderLambda(P0.o_2 composer, long value, long range, float fraction, int changedFlags, int changedFlags2) {
        this.composer = composer;
        this.value = value;
        this.range = range;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        D0.o_2 $composer = (D0.o_2)p0;
        int flags = D0.d_2.S(this.changedFlags | 1);
        BoxLayouts.PaddedBox(this.composer, this.value, this.range, this.fraction, $composer, flags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
