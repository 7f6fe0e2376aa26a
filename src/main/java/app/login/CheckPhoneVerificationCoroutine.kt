package app.login

import eventparams.EventParam
import app.analytics.params.LoginEvent
import app.analytics.params.SuccessFlag

internal suspend fun Login2FAViewModel.checkPhoneVerificationCoroutine() {
    // Sends a successful LoginEvent tagged 2 (verifyCodeCoroutine sends 1) before branching.
    messageQueue.sink.send(LoginEvent(arrayOf<EventParam>(SuccessFlag(true)), 2))
    val hasSavedCredentials = navigator.hasStoredCredentials()
    if (hasSavedCredentials) {
        handleEffect(LoginCompletion.StoredCredentials)
    } else {
        handleEffect(LoginCompletion.NoStoredCredentials)
    }
}
