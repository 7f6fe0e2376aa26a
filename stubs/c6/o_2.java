/*
 * Stand-in under the renamed name c6.o_2 (compose-ui's clip facade): the Kotlin callers pass the
 * modifier as the first argument, which Kotlin allows for no extension function.
 */
package c6;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class o_2 {
    private o_2() {
    }

    /** Modifier.clip(shape). */
    public static Modifier e(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Modifier.clipToBounds(). */
    public static Modifier f(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }
}
