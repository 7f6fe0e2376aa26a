/*
 * Stand-in under the renamed name androidx.compose.foundation.a_2 (R8-merged foundation
 * helpers). Modifier.background takes a Color, so its JVM name is mangled and Java cannot call it;
 * the members hand on to the real functions.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** Modifier.background(color, shape); color is the packed Color value. */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** The bare Modifier that the callers chain from. */
    @JvmStatic fun b(): Modifier = Modifier

    /** The same, for Kotlin callers that hold the colour as a Color. */
    @JvmStatic fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
