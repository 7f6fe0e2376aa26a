package app.lightning.sendout

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class RefreshSendoutJob(
    private val sendoutStateHolder: androidx.compose.ui.focus.FocusRequester,
    private val navigationScope: androidx.compose.runtime.MutableState<*>,
) {

    /**
     * Suspends until the observed value is first true, then calls b exactly once and finishes.
     */
    suspend fun run() {
        D0.d_2.O { navigationScope.getValue() }
            .filter { it == true }
            .first()
        sendoutStateHolder.b()
    }
}
