package app.onboarding

import com.velravik.data.features.onboarding.model.request.LoginRequestEntity
import com.velravik.data.features.onboarding.model.request.RefreshTokenRequest
import com.velravik.data.features.onboarding.model.request.RegistrationRequestEntity
import kotlinx.coroutines.flow.FlowCollector

/** The auth calls that the onboarding flows make through the repository, handed to its service. */
suspend fun AuthEventSender.login(request: LoginRequestEntity, authHeader: String?) = navigator.login(request, authHeader)

suspend fun AuthEventSender.register(request: RegistrationRequestEntity) = navigator.register(request)

suspend fun AuthEventSender.logout() = navigator.logout()

fun AuthEventSender.refreshToken(request: RefreshTokenRequest) = navigator.refreshToken(request)

/** Stores the new tokens as the unlocked session. */
fun AuthEventSender.sendEvent(accessToken: String, refreshToken: String) {
    AuthEventSender.sendEvent(this, accessToken, refreshToken)
}

fun AuthEventSender.getSessionState() = repository.sessionState

/** The adapter that the one enqueued refresh call answers through. */
val AuthEventSender.refreshCallAdapter: RefreshCallAdapter
    get() = cache

/** A collector of [T] that hands each value, transformed, on to this collector. */
internal inline fun <T, R> FlowCollector<R>.map(crossinline transform: suspend (T) -> R): FlowCollector<T> =
    FlowCollector { value -> emit(transform(value)) }
