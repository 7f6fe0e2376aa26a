/*
 * Callback that calls MarkerItem.Label again with the captured text, modifier and color. The
 * stored changed flags get bit 0 set and pass through updateChangedFlags first.
 */
package app.ui.button;

import androidx.compose.ui.Modifier;

import app.ui.components2.MarkerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public LabelComposable(String text, Modifier modifier, long color, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        MarkerItem.Label(this.text, this.modifier, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
