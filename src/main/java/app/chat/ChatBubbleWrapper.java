/*
 * Renders bubble text as the three-argument content lambda of a BoxWithConstraints scope,
 * receiving the scope, the composer and the changed flags. Unless Compose lets it skip, it turns
 * the scope's bound into dp and gets bubble colors for the enabled flag. It then hands text,
 * color, those colors, a sized Modifier, the click handler and the content lambda to
 * TimeTextKt.TimeText. The fields are set once in the constructor and only read here.
 */
package app.chat;

import app.ui4.ConvertColors;

import app.ui4.TimeTextKt;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;

import units.ConstraintBounds;
import androidx.compose.ui.unit.Density;
import units.DensityCalls;

public final class ChatBubbleWrapper implements Function3 {

    public final boolean enabled;
    public final String text;
    public final long color;
    public final Function0 onClick;

    public final ComposableLambda modifier;

    public ChatBubbleWrapper(boolean z, String str, long j, Function0 function0, ComposableLambda composableLambda) {
        this.enabled = z;
        this.text = str;
        this.color = j;
        this.onClick = function0;
        this.modifier = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope emailStatusUiState = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int flags = intValue;
        // Clear bits 1–2 mean the caller gave no verdict on the scope, so the composer is asked: 4
        // marks it as changed and 2 as unchanged; for example, intValue 0 with an equal scope
        // becomes 2.
        if ((intValue & 6) == 0) {
            flags = intValue | (composer.changed(emailStatusUiState) ? 4 : 2);
        }
        // nothing changed and the composer may skip: leave the group as it is
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            int constraints = ConstraintBounds.fromConstraints(emailStatusUiState);
            // Converts the maximum width from pixels to dp at the current density.
            float px = DensityCalls.toDp(density, constraints);
            // The colors are obtained during composition through rememberConvertColors from the
            // enabled flag and the composer, rather than being stored in a field.
            ChatMessageBubbleColors chatMessageBubbleColors = ConvertColors.rememberConvertColors(enabled, composer);
            Modifier companion = androidx.compose.ui.Modifier.Companion;
            // The dp value is scaled to 90% before it goes to c_2.r with 0 as its other argument;
            // for example, 400 dp becomes 360. TimeText then receives 0 for both flag arguments,
            // so no argument state is passed on.
            TimeTextKt.TimeText(text, color, chatMessageBubbleColors, androidx.compose.foundation.layout.c_2.r(companion, 0, px * 0.9f), onClick, modifier, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
