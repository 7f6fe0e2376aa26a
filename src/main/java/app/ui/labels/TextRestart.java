package app.ui.labels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.components2.ComposeWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeWidgets.renderText: composes it again with the same text and
 * modifier, the caller's change flags marked as forced. kind is the one its caller passes (1).
 */
public final class TextRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Modifier modifier;
    public final String text;

    public TextRestart(int changed, int kind, Modifier modifier, String text) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        ComposeWidgets.renderText(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
