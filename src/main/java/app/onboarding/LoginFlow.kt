/*
 * Logs in with the given credentials and device fields and turns the repository result into one
 * emitted token model or an exception. Success and error code 1024 both pass the tokens to
 * sendEvent first, but only success emits; any other result throws VelravikApiException.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import app.tokens.TokensDomainModel
import com.velravik.data.exceptions.EmailNotVerifiedException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.onboarding.model.request.LoginRequestEntity

class LoginFlow(
    private val username: String,
    private val password: String,
    private val clientId: String?,
    private val clientSecret: String?,
    private val deviceId: String?,
    private val deviceName: String?,
    private val repository: AuthEventSender,
    private val authHeader: String?
) {
    suspend fun collect(collector: FlowCollector<TokensDomainModel>) {
        val request = LoginRequestEntity(
            username,
            password,
            clientId,
            clientSecret,
            deviceId,
            deviceName
        )

        val result = repository.login(request, authHeader)
        // Branch order matters: a result whose isStatus() is true takes the success branch even if
        // its errorCode is 1024.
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
            // Email not verified: the tokens are still stored before failing
            result.errorCode == 1024 -> {
                repository.sendEvent(
                    accessToken = result.credentials.accessToken,
                    refreshToken = result.credentials.refreshToken
                )
                // The exception carries null, so the caller gets no server error text here, unlike
                // the else branch.
                throw EmailNotVerifiedException(null)
            }
            else -> throw VelravikApiException(result.errorCode, result.data?.error)
        }
    }
}
