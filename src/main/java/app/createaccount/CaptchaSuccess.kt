/*
 * Password effect that carries a captcha result, which may be null.
 */
package app.createaccount

import app.captcha2.CaptchaResult

data class CaptchaSuccess(val captchaResult: CaptchaResult?) : PasswordEffect
