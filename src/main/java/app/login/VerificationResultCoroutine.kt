/*
 * After a successful code check, loads the user and branches on email activation: activated users
 * go on to the phone-verification check, others to the resend flow.
 */
package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun Login2FAViewModel.verificationResultCoroutine() {
    try {
        val userFlow =
            resourceProvider
                .source
                .flow()
        val user = stateStore.track(userFlow).first()
        if (user.email.activated) {
            eventTracker.onUserLoaded(user)
            // Launched in viewModelScope so this function returns without waiting for the
            // follow-up coroutine.
            viewModelScope.launch {
                checkPhoneVerificationCoroutine()
            }
        } else {
            messageQueue.trackOpenRegistrationWithoutConsent()
            viewModelScope.launch {
                resendCodeCoroutine()
            }
        }
    } catch (t: Throwable) {
        handleLoginError(t)
    }
}
