package app.flow

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Collects a request flow in the calling coroutine: each value goes to [onSuccess], and a failure
 * of the flow goes to [onError] instead of failing the caller. Returns when the flow completes.
 */
suspend fun <T> ViewModel.collectFlow(
    flow: Flow<T>,
    onSuccess: suspend (T) -> Unit,
    onError: suspend (Throwable) -> Unit,
) {
    flow.catch { onError(it) }.collect { onSuccess(it) }
}
