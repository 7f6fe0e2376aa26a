/*
 * Captures the enabled flag, the toggle callback, the modifier and the checked value of a
 * ThemedButton call, and replays it with the composer it receives.
 */
package app.previews;

import app.ui.components2.FeedbackButtonUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ToggleComposeAction implements Function2 {
    public final boolean enabled;
    public final Function1 onToggle;
    public final Modifier composerState;
    public final boolean checked;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleComposeAction(boolean enabled, Function1 onToggle, Modifier composerState, boolean checked, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.composerState = composerState;
        this.checked = checked;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is ORed into the stored changed flags before normalizing; the caller's int is
        // dereferenced but not used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean checked = this.checked;
        int defaults = this.defaultFlags;
        // Arguments go in ThemedButton's order, with enabled before onToggle and checked after the
        // modifier, followed by the composer and both flag words; defaultFlags are not altered.
        FeedbackButtonUi.ThemedButton(this.enabled, this.onToggle, this.composerState, checked, composer,
                flags, defaults);
        return Unit.INSTANCE;
    }
}
