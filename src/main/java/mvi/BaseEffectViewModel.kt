package mvi

import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import errors.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import results.ErrorResult

/**
 * A BaseFlowHolder whose screen state starts from initialState, whose loads report their
 * progress to onLoadingChanged and whose failures (after the auth error handler has seen session
 * errors) reach onFailure.
 */
abstract class BaseEffectViewModel<S, A, E>(
    private val authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<S, A, E>(authErrorHandler, errorHandler) {

    abstract val initialState: S

    override fun getConfig(): S = initialState

    suspend fun sendEffect(effect: E) = handleEffect(effect)

    abstract fun onLoadingChanged(feature: Boolean)

    abstract fun onFailure(result: ErrorResult)

    /** Runs a load with the loading hooks around it; a failure goes to onFailure. */
    fun <T> Flow<T>.withErrorHandling(): Flow<T> =
        onStart { onLoadingChanged(true) }
            .onCompletion { onLoadingChanged(false) }
            .catch { error ->
                // Session errors end the session here; every other error is rethrown to onFailure.
                runCatching { authErrorHandler.handleError(error) }
                    .onFailure { onFailure(ErrorResult(it)) }
            }
}
