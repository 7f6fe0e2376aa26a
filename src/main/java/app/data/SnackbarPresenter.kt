package app.data

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import visuals.SnackbarRequest

/**
 * Shows one snackbar at a time through [hostState], which a SnackbarHost draws. [kind] is the
 * number the machine output gives the presenter among the classes it merged; it changes nothing.
 */
class SnackbarPresenter(val kind: Int) {
    val hostState = SnackbarHostState()

    /** Suspends until the snackbar is dismissed or its action is taken. */
    suspend fun show(request: SnackbarRequest): SnackbarResult = hostState.showSnackbar(request)
}
