package app.errors

import app.onboarding.AuthEventSender
import com.velravik.data.features.onboarding.model.response.LogoutResponseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The log-out request: invoking it gives a flow that signs the session out on the server once
 * per collection.
 */
class AuthRepositoryHolder(@JvmField val authEventSender: AuthEventSender) {

    operator fun invoke(): Flow<LogoutResponseEntity> = flow { emit(logout()) }

    /** Signs the session out on the server, then clears what the session store holds (its tokens and PIN). */
    suspend fun logout(): LogoutResponseEntity = authEventSender.navigator.logout().also { authEventSender.repository.clear() }

    /** The session store that the log-out waits on before it reports its response. */
    val tokenStore: Any
        get() = authEventSender.repository
}
