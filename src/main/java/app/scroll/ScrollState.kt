package app.scroll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A screen's scroll position with the scope that animates it: [scroll] brings the end of the
 * content into view, as the convert screen does once its first rate has loaded.
 */
class ScrollState(
    @JvmField val state: androidx.compose.foundation.ScrollState,
    @JvmField val scope: CoroutineScope
) {
    fun scroll() {
        scope.launch { state.animateScrollTo(state.maxValue) }
    }
}
