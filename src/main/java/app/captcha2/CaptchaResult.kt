/*
 * Holds the three Geetest captcha values, each of which may be null.
 */
package app.captcha2

data class CaptchaResult(
    val geetestChallenge: String?,
    val geetestSeccode: String?,
    val geetestValidate: String?
)
