/*
 * Captures a label, a long duration, a modifier and two ints so that Compose can replay the
 * LabelSection.renderLabel call when it recomposes; each invoke forwards all captured values with
 * the Composer it is given.
 */
package app.ui.compose4;

import androidx.compose.ui.Modifier;

import app.ui4.LabelSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledComposableLambda implements Function2 {
    public final String label;
    public final long duration;
    public final Modifier modifier;
    public final int flags;
    public final int extra;

    public LabelledComposableLambda(String label, long duration, Modifier modifier, int flags, int extra) {
        this.label = label;
        this.duration = duration;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be an Integer or the cast throws, but its value is ignored. The stored
        // flags get their lowest bit forced on, e.g. 6 becomes 7, before updateChangedFlags
        // adjusts them.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        int extra = this.extra;
        LabelSection.renderLabel(this.label, this.duration, modifier, composer, changedFlags, extra);
        return Unit.INSTANCE;
    }
}
