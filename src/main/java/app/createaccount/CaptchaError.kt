/*
 * Password effect that carries a captcha failure as a Throwable.
 */
package app.createaccount

data class CaptchaError(val error: Throwable) : PasswordEffect
