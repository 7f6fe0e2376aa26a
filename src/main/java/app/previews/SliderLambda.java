/*
 * Holds a Modifier, two longs, a float and two flag ints, and replays BoxLayouts.PaddedBox with
 * them when invoked with a Composer.
 */
package app.previews;

import app.ui.components2.BoxLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final androidx.compose.ui.Modifier composer;
    public final long value, range;
    public final float fraction;
    public final int changedFlags, changedFlags2;

    public SliderLambda(androidx.compose.ui.Modifier composer, long value, long range, float fraction, int changedFlags, int changedFlags2) {
        this.composer = composer;
        this.value = value;
        this.range = range;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        // Bit 0 is set before normalizing the first flag word, so 0 becomes updateChangedFlags(1).
        // The second word and the numeric arguments pass unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BoxLayouts.PaddedBox(this.composer, this.value, this.range, this.fraction, $composer, flags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
