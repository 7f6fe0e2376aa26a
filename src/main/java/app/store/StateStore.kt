package app.store

import app.auth4.AuthErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * A view model's guard on its loading flows: each error goes to the auth error handler first, which
 * ends the session on session errors and hands every other error on to the collector.
 */
class StateStore(private val authErrorHandler: AuthErrorHandler) {

    fun <T> track(flow: Flow<T>): Flow<T> = flow.catch { authErrorHandler.handleError(it) }

    /** The same guard, under the names that the Lightning sendout screen calls it by. */
    fun <T> handle(flow: Flow<T>): Flow<T> = track(flow)

    fun <T> wrap(flow: Flow<T>): Flow<T> = track(flow)
}
