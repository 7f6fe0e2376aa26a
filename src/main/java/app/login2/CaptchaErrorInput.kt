/*
 * Sign-in action reporting a failed captcha; toString prints it as CaptchaError.
 */
package app.login2

data class CaptchaErrorInput(
    val error: Throwable,
) : SignInAction {
    override fun toString(): String = "CaptchaError(error=$error)"
}
