/*
 * Captures the whole argument list of one StringCaseUtils.toggleRow call so the Compose runtime
 * can call it again as a function of a composer and an integer. The constructor stores each value
 * as given. invoke replays those values with the composer it receives and only casts the integer,
 * never reading it.
 */
package app.chat;

import app.ui4.StringCaseUtils;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

public final class ChatBubbleContent implements Function2 {

    public final String text;
    public final boolean enabled;
    public final long color;
    public final Modifier style;
    public final Function0 onClick;
    public final ComposableLambda modifier;
    public final int changed;
    public final int defaultFlags;

    public ChatBubbleContent(String text, boolean enabled, long j, Modifier modifier, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.text = text;
        this.enabled = enabled;
        this.color = j;
        this.style = modifier;
        this.onClick = function0;
        this.modifier = composableLambda;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the saved changed flags, Compose's force bit, so the replayed
        // call recomposes instead of skipping; for example, saved flags 6 become 7 before
        // updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The lambda held in modifier is cast to ComposableLambdaImpl here, so any other
        // ComposableLambda type fails with ClassCastException; defaultFlags is passed on
        // unchanged.
        StringCaseUtils.toggleRow(text, enabled, color, style, onClick, (androidx.compose.runtime.internal.ComposableLambdaImpl) modifier, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
