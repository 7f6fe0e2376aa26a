/*
 * Captcha failure message, carried as one of the reset-password UI event states.
 */
package app.resetpassword

data class CaptchaError(
  val message: String
) : ResetPasswordUiEventState()
