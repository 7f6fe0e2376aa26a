package app.resetpassword

import app.captcha2.CaptchaResult
import app.core.wrap.verifyResetPassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Requests a password reset for the entered email, together with the captcha result if there is one.
 * Does nothing while the email is empty.
 */
internal suspend fun ResetPasswordViewModel.ResetPasswordSubmitCoroutine(captchaResult: CaptchaResult?) {
  val email = emailState.value as String?
  if (email.isNullOrBlank()) {
    return
  }

  loadingState5.value = true
  // Without a captcha result all three captcha fields are null; the request runs on the IO
  // dispatcher.
  val request = repository.verifyResetPassword(
    email,
    captchaResult?.geetestChallenge,
    captchaResult?.geetestSeccode,
    captchaResult?.geetestValidate
  ).flowOn(Dispatchers.IO)
  // Loading is cleared in both outcomes before the success event or the error message.
  collectState(
    request,
    onSuccess = { loadingState5.value = false; navigationEvent.value = VerifyPasswordReset(email) },
    onError = { loadingState5.value = false; handleError(it) }
  )
}
