/*
 * Stand-in under the renamed name Ll.v_2: an R8-merged holder of small library helpers that the
 * app's inlined Compose layouts, focus handling, log strings and camera zoom call. Each member
 * hands on to the real library or does the one-line arithmetic that R8 outlined.
 */
package Ll;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class v_2 {
    private v_2() {
    }

    /** The body of Updater.set for the layout node's composite key hash: store it, then apply it. */
    public static void q(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** FocusManager.clearFocus() with its default (not forced). */
    public static void e(FocusManager focusManager) {
        focusManager.clearFocus(false);
    }

    /** String concatenation: the prefix, then the value's string form. */
    public static String n(String prefix, Object value) {
        return prefix + value;
    }

    /** (value - from) * factor + offset. */
    public static float h(float value, float from, float factor, float offset) {
        return (value - from) * factor + offset;
    }
}
