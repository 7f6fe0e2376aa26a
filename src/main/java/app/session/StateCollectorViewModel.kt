package app.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The Kotlin side of SessionViewModel: collectState with its defaults, so its screens call
 * `collectState(flow, onSuccess, onError)` with only what they need, and handleError.
 */
abstract class StateCollectorViewModel : ViewModel() {

    /** Collects the flow through SessionViewModel's steps: each value to onSuccess, a failure to onError. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectState(
        flow: Flow<T>,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (Throwable) -> Unit)? = null,
        isRefreshing: Boolean = false,
    ) {
        (this as SessionViewModel).collectFlow(
            flow,
            onSuccess as Function2<Any?, Any?, Any?>?,
            onError as Function2<Any?, Any?, Any?>?,
            isRefreshing,
        )
    }

    /** The same, with onSuccess given as a compiled suspend lambda (a Function2 of value and continuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectState(
        flow: Flow<T>,
        onSuccess: Function2<Any?, Any?, Any?>,
        onError: (suspend (Throwable) -> Unit)? = null,
    ) {
        (this as SessionViewModel).collectFlow(flow, onSuccess, onError as Function2<Any?, Any?, Any?>?, false)
    }

    /** The same, with both handlers given as compiled suspend lambdas. */
    @JvmName("collectStateCompiled")
    suspend fun <T> collectState(
        flow: Flow<T>,
        onSuccess: Function2<Any?, Any?, Any?>,
        onError: Function2<Any?, Any?, Any?>,
    ) {
        (this as SessionViewModel).collectFlow(flow, onSuccess, onError, false)
    }

    /**
     * Hands a failure to the auth error handler, which logs it and ends the session on session
     * errors; any other error stops there.
     */
    open fun handleError(error: Throwable) {
        viewModelScope.launch {
            runCatching { (this@StateCollectorViewModel as SessionViewModel).dispatchers.handleError(error) }
        }
    }
}
