/*
 * Stand-in under the renamed name D0.z_2 (compose-runtime's holder of rememberCoroutineScope's
 * scope): remembered in the composition, it cancels the scope once the composition forgets it.
 */
package D0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class z_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        a.cancel()
    }

    override fun onAbandoned() {
        a.cancel()
    }
}
