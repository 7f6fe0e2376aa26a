/*
 * Stand-in under the renamed name z0.P_2 (material3's Icon facade). Icon takes a Color, so its JVM
 * name is mangled, and code that takes the Composer by hand cannot call a @Composable function;
 * this member takes the compiled call's arguments (the tint packed in a long, `defaults` marking
 * the arguments left at default) and runs the real Icon.
 */
package z0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object P_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Icon(
                painter, contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The same, for Kotlin callers that hold the tint as a Color. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}
