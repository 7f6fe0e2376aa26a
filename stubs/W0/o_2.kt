/*
 * Stand-in under the renamed name W0.o_2 (compose-ui-graphics' BlendModeColorFilterHelper, API 29
 * and up). Its function takes Color and BlendMode, so its JVM name is mangled and Java cannot call
 * it; this member takes the packed colour and the blend mode's value and builds the same filter.
 */
package W0

import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object o_2 {
    /** The helper instance. */
    @JvmField val a: o_2 = this

    /** BlendModeColorFilter(color, blendMode); compose's blend-mode values follow android.graphics.BlendMode's order. */
    @RequiresApi(29)
    fun a(color: Long, blendMode: Int): ColorFilter =
        BlendModeColorFilter(Color(color.toULong()).toArgb(), android.graphics.BlendMode.values()[blendMode])

    /** The same, for Kotlin callers that hold the colour as a Color. */
    @RequiresApi(29)
    fun a(color: Color, blendMode: Int): ColorFilter = a(color.value.toLong(), blendMode)
}
