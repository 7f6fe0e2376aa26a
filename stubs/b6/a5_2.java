/*
 * Stand-in under the renamed name b6.a5_2 (foundation's scroll facade): Kotlin code that takes the
 * Composer by hand cannot call the @Composable rememberScrollState, nor pass the modifier first.
 */
package b6;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a5_2 {
    private a5_2() {
    }

    /** rememberScrollState(). */
    public static ScrollState c(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state). */
    public static Modifier d(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
