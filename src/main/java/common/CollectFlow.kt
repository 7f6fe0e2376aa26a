package common

import app.session.SessionViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Collects a request flow through the view model's session handling: each value to [onSuccess], a
 * failure to [onError].
 */
suspend fun <T> SessionViewModel.collect(
    flow: Flow<T>,
    onSuccess: (suspend (T) -> Unit)? = null,
    onError: (suspend (Throwable) -> Unit)? = null,
) = collectState(flow, onSuccess, onError)
