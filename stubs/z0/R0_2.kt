/*
 * Stand-in under the renamed name z0.R0_2 (material3's progress-indicator facade).
 * CircularProgressIndicator takes Color and Dp, so its JVM name is mangled, and code that takes
 * the Composer by hand cannot call a @Composable function; this member takes the compiled call's
 * arguments (colors packed in longs, `defaults` marking the arguments left at default) and runs
 * the real indicator.
 */
package z0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object R0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                if (d(0) || modifier == null) Modifier else modifier,
                if (d(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (d(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (d(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (d(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
