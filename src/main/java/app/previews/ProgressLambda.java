/*
 * Holds every argument of ExpandableSectionKt.ExpandableSection and replays that single call when
 * invoked with a Composer, ignoring the second argument. The Modifier and flag ints come last,
 * after the content lambdas.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.ui.components2.ExpandableSectionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final androidx.compose.ui.graphics.painter.Painter colors;
    public final long duration;
    public final Function2 content;
    /**
     * Kept as ComposableLambdaImpl but cast to Function2 at the call, which succeeds because
     * ComposableLambdaImpl implements Kotlin's Function2.
     */
    public final ComposableLambdaImpl style;
    public final androidx.compose.ui.Modifier composer;
    public final int changedFlags, changedFlags2;

    public ProgressLambda(String label, boolean enabled, Function1 onValueChange, androidx.compose.ui.graphics.painter.Painter colors, long duration,
                          Function2 content, ComposableLambdaImpl style, androidx.compose.ui.Modifier nanosDelta, int changed, int changed1) {
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.duration = duration;
        this.content = content;
        this.style = style;
        // The nanosDelta parameter is the Modifier, stored under composer, and changed and
        // changed1 become the two flag words.
        this.composer = nanosDelta;
        this.changedFlags = changed;
        this.changedFlags2 = changed1;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        // Only the first flag word gets bit 0 and normalization. For example, 8 is sent as
        // updateChangedFlags(9), while changedFlags2 passes unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ExpandableSectionKt.ExpandableSection(this.label, this.enabled, this.onValueChange, this.colors, this.duration, this.content,
                (Function2) this.style, this.composer, $composer, flags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
