/*
 * Stand-in under the renamed name androidx.compose.ui.layout.a_2: the Kotlin callers take the
 * modifier as the first argument, which Kotlin allows for no extension function, so this hands on
 * to the real Modifier.onGloballyPositioned.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    public static Modifier d(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
