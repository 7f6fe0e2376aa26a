/*
 * Holds the label, enabled and selected states and modifier for StepLabel, and calls it with the
 * composer it is invoked with.
 */
package app.previews;

import app.ui.components2.StepIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class StringFlagComposeAction implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier composerState;
    public final int changedFlags;

    public StringFlagComposeAction(String label, boolean enabled, boolean selected, Modifier composerState, int changedFlags) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.composerState = composerState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is ORed into the stored changed flags before updateChangedFlags; the incoming int
        // is not used, so every replay builds its flags from the value captured at construction.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean selected = this.selected;
        Modifier modifier = this.composerState;
        StepIndicatorKt.StepLabel(this.label, this.enabled, selected, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
