/*
 * Records a successful login analytics event, then emits one of two completion effects depending
 * on whether stored credentials exist.
 */
package app.login

import app.analytics.EventParam
import app.analytics.params.LoginEvent
import app.analytics.params.SuccessFlag
import app.passcode.SessionStore

internal suspend fun Login2FAViewModel.checkPhoneVerificationCoroutine() {
    messageQueue.tracker.track(LoginEvent(arrayOf<EventParam>(SuccessFlag(true)), 2))
    // Requires navigator to also implement SessionStore, otherwise the cast throws.
    val hasSavedCredentials = (navigator as SessionStore).hasStoredCredentials()
    if (hasSavedCredentials) {
        handleEffect(LoginCompletion.StoredCredentials)
    } else {
        handleEffect(LoginCompletion.NoStoredCredentials)
    }
}
