/*
 * Stand-in under the renamed name androidx.compose.animation.b_2 (R8-merged animation helpers):
 * Java cannot call Modifier.animateContentSize with its defaults, so this member does.
 */
package androidx.compose.animation

import androidx.compose.ui.Modifier

object b_2 {
    /** Modifier.animateContentSize() with its default spring and no listener. */
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
