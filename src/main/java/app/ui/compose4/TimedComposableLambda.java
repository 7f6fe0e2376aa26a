/*
 * Captures a label, start and end longs, a modifier and flags so that Compose can replay
 * TimedLabelSection.renderTimedLabel on recomposition, forwarding them unchanged with the given
 * Composer.
 */
package app.ui.compose4;

import androidx.compose.ui.Modifier;

import app.ui4.TimedLabelSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedComposableLambda implements Function2 {
    public final String label;
    public final long start;
    public final long end;
    public final Modifier modifier;
    public final int flags;

    public TimedComposableLambda(String label, long start, long end, Modifier modifier, int flags) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be an Integer but is otherwise unused. Instead, the stored flags, with
        // the lowest bit forced on (e.g. 4 becomes 5), go through updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long end = this.end;
        Modifier modifier = this.modifier;
        TimedLabelSection.renderTimedLabel(this.label, this.start, end, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
