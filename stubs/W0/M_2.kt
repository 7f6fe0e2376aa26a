/*
 * Stand-in under the renamed name W0.M_2 (an R8-merged facade; here compose-ui-graphics'
 * DrawScope.drawCircle, whose JVM name is mangled because it takes Color and Offset value
 * classes). g hands on to the real drawCircle; `mask` marks the arguments left at default as in
 * the compiled call (bit 2 the centre, which then is the scope's centre).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

object M_2 {
    /** scope.drawCircle(color, radius, center, style = style). */
    @JvmStatic
    fun g(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) {
        scope.drawCircle(Color(color.toULong()), radius, if (mask and 4 != 0) scope.center else Offset(center), style = style)
    }
}
