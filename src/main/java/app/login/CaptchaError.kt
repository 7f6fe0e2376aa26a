/*
 * Login 2FA event that carries the throwable from a failed captcha step.
 */
package app.login

internal data class CaptchaError(
  val error: Throwable,
) : Login2FAEvent {
}
