/*
 * Sign-in action carrying a captcha result, which may be null, printed as CaptchaSuccess.
 */
package app.login2

import app.captcha2.CaptchaResult

data class CaptchaSuccessInput(
    val captchaResult: CaptchaResult?,
) : SignInAction {
    override fun toString(): String = "CaptchaSuccess(captchaResult=$captchaResult)"
}
