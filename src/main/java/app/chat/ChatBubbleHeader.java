/*
 * Records the arguments of one TimeTextKt.TimeTextContent call: three long values named like the
 * ChatMessageBubbleColors fields, a Modifier kept in style, a click handler and two content
 * lambdas. invoke replays them with the composer it receives.
 */
package app.chat;

import app.ui4.TimeTextKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

public final class ChatBubbleHeader implements Function2 {

    public final long background, title, timestamp;
    public final Modifier style;
    public final Function0 onClick;
    public final ComposableLambda modifier;
    public final ComposableLambda modifier2;
    public final int flags;
    public final int flags2;

    public ChatBubbleHeader(long j, long j2, long j3, Modifier modifier, Function0 function0, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i, int i2) {
        this.background = j;
        this.title = j2;
        this.timestamp = j3;
        this.style = modifier;
        this.onClick = function0;
        this.modifier = composableLambda;
        this.modifier2 = composableLambda2;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets the force bit and updateChangedFlags; flags2 is handed
        // over exactly as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        TimeTextKt.TimeTextContent(background, title, timestamp, style, onClick, modifier, modifier2, composer, changedFlags, flags2);
        return Unit.INSTANCE;
    }
}
