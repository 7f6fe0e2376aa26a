/*
 * Stand-in under the renamed name P0.a_2 (compose-ui's ComposedModifier facade). Kotlin cannot
 * see Composer.materializeModifier (internal to compose-ui), so the hand-written layout nodes in
 * Kotlin reach it here.
 */
package P0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** Composer.materializeModifier(modifier). */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
