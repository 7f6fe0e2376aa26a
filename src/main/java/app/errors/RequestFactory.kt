package app.errors

import app.onboarding.AuthEventSender
import app.onboarding.LoginFlow
import app.onboarding.RegistrationFlow
import app.tokens.TokensDomainModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

/**
 * The sign-in requests of the 2FA login and registration screens: each runs its flow over
 * [AuthEventSender], which stores the returned tokens.
 */
class RequestFactory(private val repository: AuthEventSender) {

    suspend fun login2FA(
        email: String,
        password: String,
        code: String?,
        geetestChallenge: String?,
        geetestSeccode: String?,
        geetestValidate: String?,
        captchaToken: String?,
    ): TokensDomainModel = flow {
        LoginFlow(email, password, code, geetestChallenge, geetestSeccode, geetestValidate, repository, captchaToken)
            .collect(this)
    }.single()

    suspend fun register(
        email: String,
        password: String,
        affiliate: String?,
        geetestChallenge: String?,
        geetestSeccode: String?,
        geetestValidate: String?,
    ): TokensDomainModel = flow {
        RegistrationFlow(repository, email, password, affiliate, geetestChallenge, geetestSeccode, geetestValidate)
            .collect(this)
    }.single()
}
