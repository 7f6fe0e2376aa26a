/*
 * Holds the arguments for one StepDot call and replays that call when invoked with a composer, in
 * the Function2 shape Compose uses for recomposing a scope.
 */
package app.previews;

import app.ui.components2.StepIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class BoolPairComposeAction implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final Modifier composerState;
    public final int changedFlags;

    public BoolPairComposeAction(boolean enabled, boolean selected, Modifier composerState, int changedFlags) {
        this.enabled = enabled;
        this.selected = selected;
        this.composerState = composerState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 and dereferencing p2 fail fast with ClassCastException or
        // NullPointerException on a wrong type or a null int.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The incoming int is ignored and bit 0 is ORed into the stored flags, so stored flags 6
        // reach updateChangedFlags as 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean selected = this.selected;
        Modifier modifier = this.composerState;
        StepIndicatorKt.StepDot(this.enabled, selected, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
