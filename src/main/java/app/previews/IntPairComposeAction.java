/*
 * Replays a Marker call with the captured modifier and flag words whenever it is invoked with a
 * composer.
 */
package app.previews;

import app.ui.components2.MarkerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class IntPairComposeAction implements Function2 {
    public final Modifier composerState;
    public final int changedFlags;
    public final int defaultFlags;

    public IntPairComposeAction(Modifier composerState, int changedFlags, int defaultFlags) {
        this.composerState = composerState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The caller's int is ignored, and bit 0 is ORed into the stored changed flags before
        // updateChangedFlags; defaultFlags pass unchanged, so Marker sees the same defaults on
        // every replay.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MarkerItem.Marker(this.composerState, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
