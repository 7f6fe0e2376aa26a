/*
 * Submits the entered two-factor code with the saved credentials and captcha data, publishing
 * loading then success status and launching the post-verification user load.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.convert.state.SuccessResult
import app.convert.state.DownloadLoading
import app.analytics.EventParam
import app.analytics.params.LoginEvent
import app.analytics.params.SuccessFlag
import app.flow.catchErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal suspend fun Login2FAViewModel.verifyCodeCoroutine(code: String) {
    // Set before anything else so the state mapper disables the paste button while the request is
    // in flight.
    verificationStatus.value = DownloadLoading
    handleEffect(Login2FAAction.VerificationStarted)
    try {
        val resultFlow =
            with(params) {
                // option may be null; then all three geetest arguments passed to login2FA are
                // null.
                val option = selectedOption
                val api = loginRepository
                flow {
                    emit(
                        api.login2FA(
                            email,
                            password,
                            code,
                            option?.geetestChallenge,
                            option?.geetestSeccode,
                            option?.geetestValidate,
                            captchaToken,
                        ),
                    )
                }.catchErrors().flowOn(Dispatchers.IO)
            }
        // Suspends until the login response is emitted; a thrown error skips the success steps
        // below and goes to handleLoginError.
        stateStore.track(resultFlow).first()
        verificationStatus.value = SuccessResult(null)
        messageQueue.tracker.track(LoginEvent(arrayOf<EventParam>(SuccessFlag(true)), 1))
        // Runs the user check as a separate coroutine so this call completes as soon as
        // verification succeeds.
        viewModelScope.launch {
            verificationResultCoroutine()
        }
    } catch (t: Throwable) {
        handleLoginError(t)
    }
}
