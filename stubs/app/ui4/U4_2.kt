/*
 * Stand-in under the renamed name app.ui4.U4_2 (activity-compose's BackHandler facade): code that
 * takes the Composer by hand cannot call the @Composable BackHandler; this member runs the real one.
 */
package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object U4_2 {
    /** BackHandler(enabled, onBack); bit 0 of defaults leaves enabled at its default, true. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { BackHandler(defaults and 1 != 0 || enabled) { onBack() } }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
