/*
 * Stand-in under the renamed name ap.f_2 (Compose's Font(resId, weight) facade). Font takes a
 * FontStyle value class, so its JVM name is mangled and Java cannot call it; this member runs the
 * real Font with the default style.
 */
package ap

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object f_2 {
    /** Font(resId, weight). */
    @JvmStatic
    fun a(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
