/*
 * Registers an account from a username, email and optional profile fields, then emits the
 * resulting token model once when isStatus() holds, after passing its tokens to the repository's
 * sendEvent. Any other result throws VelravikApiException with its error code and error text; no
 * password is part of the request.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import app.tokens.TokensDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.onboarding.model.request.RegistrationRequestEntity

class RegistrationFlow(
    private val repository: AuthEventSender,
    private val username: String,
    private val email: String,
    private val firstName: String?,
    private val lastName: String?,
    private val referralCode: String?,
    private val countryCode: String?
) {
    suspend fun collect(collector: FlowCollector<TokensDomainModel>) {
        val request = RegistrationRequestEntity(
            username,
            email,
            firstName,
            lastName,
            referralCode,
            countryCode
        )

        // Unlike login, no auth header is passed to register.
        val result = repository.register(request)
        when {
            result.isStatus() -> {
                result.credentials.let {
                    repository.sendEvent(
                        accessToken = it.accessToken,
                        refreshToken = it.refreshToken
                    )
                    collector.emit(it)
                }
            }
            else -> throw VelravikApiException(result.errorCode, result.data?.error)
        }
    }
}
