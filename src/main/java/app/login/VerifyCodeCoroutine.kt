package app.login

import androidx.lifecycle.viewModelScope
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import eventparams.EventParam
import app.analytics.params.LoginEvent
import app.analytics.params.SuccessFlag
import flows.withErrorMapping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal suspend fun Login2FAViewModel.verifyCodeCoroutine(code: String) {
    // Set before the request, which also makes the mapper disable paste.
    status.value = DownloadLoading
    handleEffect(Login2FAAction.VerificationStarted)
    try {
        val resultFlow =
            with(params) {
                val option = selectedOption
                val api = loginRepository.api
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
                }.withErrorMapping().flowOn(Dispatchers.IO)
            }
        // first() waits for one result; a failed login throws into the catch.
        stateStore.track(resultFlow).first()
        status.value = ConvertState.Success
        // Success event tagged 1; checkPhoneVerificationCoroutine later sends tag 2.
        messageQueue.sink.send(LoginEvent(arrayOf<EventParam>(SuccessFlag(true)), 1))
        // Launched so this returns without waiting for the user lookup.
        viewModelScope.launch {
            verificationResultCoroutine()
        }
    } catch (t: Throwable) {
        handleLoginError(t)
    }
}
