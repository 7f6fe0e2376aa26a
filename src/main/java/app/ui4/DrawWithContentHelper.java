/*
 * Provides a composable that draws an empty Spacer through a caller-supplied drawWithContent
 * lambda, plus an ordinal-to-value lookup. The Spacer's size comes only from the modifier, so the
 * drawing gets whatever bounds the caller's modifier gives it.
 */
package app.ui4;

import app.compose.runtime.ComposableRestart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class DrawWithContentHelper {

    public static final void DrawWithContent(int i, Composer composer, Modifier modifier, Function1 function1) {
        composer.startRestartGroup(-932836462);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The function1 slot (32 changed, 16 same) is folded in inline. Skipping needs both slots
        // to read same (2|16 = 18) with bit 0 clear.
        if ((((i & 0x30) == 0 ? dirty | (composer.changedInstance(function1) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier drawModifier = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, function1);
            SpacerKt.Spacer(drawModifier, composer, 0);
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestart(modifier, function1, i, 4));
        }
    }

    // Maps a zero-based ordinal to its value in 1..6; unknown ordinals fall back to 1.
    public static int fromOrdinal(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            // Example: ordinal 3 matches value 4 on the fourth pass, while ordinal 6 or -1 matches
            // nothing and ends with 1.
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
