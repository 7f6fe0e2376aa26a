/*
 * Stand-in under the renamed name androidx.compose.ui.focus.a_2: the Kotlin caller takes the
 * modifier as the first argument, which Kotlin allows for no extension function, so this hands on
 * to the real Modifier.focusRequester.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.focusRequester(focusRequester). */
    public static Modifier a(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
