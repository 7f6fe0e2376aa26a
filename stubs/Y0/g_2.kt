/*
 * Stand-in under the renamed name Y0.g_2 (compose-ui-graphics' Fill draw style): a is the real Fill.
 */
package Y0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    @JvmField
    val a: DrawStyle = Fill
}
