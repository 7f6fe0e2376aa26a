/*
 * Keeps the text style, text, two long dimension values and modifier for a BorderedText call, and
 * calls it again with whatever composer invokes this action.
 */
package app.previews;

import app.ui.components2.MarkerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

public final class BorderedTextComposeAction implements Function2 {
    public final TextStyle textStyle;
    public final String text;
    public final long width;
    public final long height;
    public final Modifier composerState;
    public final int changedFlags;

    public BorderedTextComposeAction(TextStyle textStyle, String text, long width, long height, Modifier composerState, int changedFlags) {
        this.textStyle = textStyle;
        this.text = text;
        this.width = width;
        this.height = height;
        this.composerState = composerState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The stored changed flags get bit 0 ORed in before updateChangedFlags; p2's int is unused
        // apart from the null dereference, so repeated invocations pass identical flags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long height = this.height;
        Modifier modifier = this.composerState;
        // width and height are passed as raw longs in that order, after text and before the
        // modifier.
        MarkerItem.BorderedText(this.textStyle, this.text, this.width, height, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
