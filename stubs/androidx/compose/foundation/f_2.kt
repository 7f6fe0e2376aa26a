/*
 * Stand-in under the renamed name androidx.compose.foundation.f_2 (R8-merged foundation
 * helpers). Modifier.clickable takes a Role (a value class), so its JVM name is mangled and Java
 * cannot call it; the member hands on to the real function.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object f_2 {
    /**
     * Modifier.clickable(enabled, onClickLabel, onClick); mask bit 0 leaves enabled at its
     * default (true), as in the callers' compiled calls.
     */
    @JvmStatic fun b(onClickLabel: String?, onClick: Function0<*>, enabled: Boolean, modifier: Modifier, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, onClickLabel, null) { onClick() }
}
