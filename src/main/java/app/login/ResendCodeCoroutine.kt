/*
 * Waits for the first feature-flag value, then asks to verify the email; any failure becomes a
 * generic error.
 */
package app.login

import kotlinx.coroutines.flow.first

internal suspend fun Login2FAViewModel.resendCodeCoroutine() {
    try {
        stateStore.track(featureFlags.asFlow()).first()
        handleEffect(VerifyEmail(params.email))
    } catch (t: Throwable) {
        handleEffect(GenericError(null))
    }
}
