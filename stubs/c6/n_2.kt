/*
 * Stand-in under the renamed name c6.n_2 (R8-merged Compose facades): h is the alpha modifier
 * (androidx.compose.ui.draw.alpha).
 */
package c6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object n_2 {
    /** modifier.alpha(alpha). */
    @JvmStatic
    fun h(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
