/*
 * Login 2FA event that carries a captcha result, which may be null.
 */
package app.login

import app.captcha2.CaptchaResult

internal data class CaptchaSuccess(
  val captchaResult: CaptchaResult?,
) : Login2FAEvent {
}
