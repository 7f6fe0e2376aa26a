/*
 * Forwards a single reset-verification-code action to handleEffect.
 */
package app.login

internal suspend fun Login2FAViewModel.resetVerificationCodeCoroutine() = handleEffect(Login2FAAction.ResetVerificationCode)
