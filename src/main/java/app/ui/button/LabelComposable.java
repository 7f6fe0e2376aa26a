package app.ui.button;

import P0.o_2;

import app.ui.components2.MarkerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls Label with the stored text, modifier and color.
 */
public final class LabelComposable implements Function2 {
    public final String text;
    public final o_2 modifier;
    public final long color;
    public final int changed;

    public LabelComposable(String text, o_2 modifier, long color, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        D0.o_2 composer = (D0.o_2) composerArg;
        // changed always has its low bit set before D0.d_2.S.
        MarkerItem.Label(this.text, this.modifier, this.color, composer, D0.d_2.S(this.changed | 1));
        return Unit.INSTANCE;
    }
}
