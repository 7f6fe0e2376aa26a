/*
 * Sends a two-factor code request for the stored email and method type, with isVerifying raised
 * for the duration.
 */
package app.login

import com.velravik.data.features.twofactor.model.TwoFaCodeRequestEntity
import app.flow.catchErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun Login2FAViewModel.sendVerificationEmailCoroutine() {
    isVerifying.value = true
    try {
        val email = params.email
        val type = params.type.type
        val source = analytics.source
        val resultFlow =
            flow {
                // Runs on Dispatchers.IO because of the flowOn below; first() then takes this
                // single emitted response.
                emit(source.twoFactorApi.sendTwoFaCode(TwoFaCodeRequestEntity(email, type)))
            }.catchErrors()
                .flowOn(Dispatchers.IO)
        stateStore.track(resultFlow).first()
    } catch (t: Throwable) {
        handleLoginError(t)
    } finally {
        // Cleared in finally so the flag drops after success, error or cancellation alike.
        isVerifying.value = false
    }
}
