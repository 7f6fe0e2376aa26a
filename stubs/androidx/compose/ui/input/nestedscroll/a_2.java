/*
 * Stand-in under the renamed name androidx.compose.ui.input.nestedscroll.a_2: the Kotlin callers
 * take the modifier as the first argument, which Kotlin allows for no extension function, so this
 * hands on to the real Modifier.nestedScroll.
 */
package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.nestedScroll(connection, dispatcher). */
    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
