package app.lightning.sendout

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class RefreshSendoutJob(
    private val sendoutStateHolder: androidx.compose.ui.focus.FocusRequester,
    private val navigationScope: androidx.compose.runtime.MutableState<*>,
) {

    /**
     * Suspends until the observed value is first true, then requests focus exactly once and finishes.
     */
    suspend fun run() {
        androidx.compose.runtime.snapshotFlow { navigationScope.value }
            .filter { it == true }
            .first()
        sendoutStateHolder.requestFocus()
    }
}
