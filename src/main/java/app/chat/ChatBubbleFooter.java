/*
 * Records the arguments of one TimeTextKt.TimeText call: text, timestamp, bubble colors, the
 * Modifier kept in style, click handler, content lambda and two flag words. invoke replays them
 * with the composer it is given, and the integer argument is only cast, never read.
 */
package app.chat;

import app.ui4.TimeTextKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

public final class ChatBubbleFooter implements Function2 {

    public final String text;
    public final long timestamp;
    public final ChatMessageBubbleColors bubble;
    public final Modifier style;
    public final Function0 onClick;
    public final ComposableLambda modifier;
    public final int flags;
    public final int defaultFlags;

    public ChatBubbleFooter(String text, long j, ChatMessageBubbleColors bubble, Modifier modifier, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.text = text;
        this.timestamp = j;
        this.bubble = bubble;
        this.style = modifier;
        this.onClick = function0;
        this.modifier = composableLambda;
        this.flags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces recomposition by setting bit 0 of the saved flags; for example, 0 becomes 1
        // before updateChangedFlags, while defaultFlags goes through as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        TimeTextKt.TimeText(text, timestamp, bubble, style, onClick, modifier, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
