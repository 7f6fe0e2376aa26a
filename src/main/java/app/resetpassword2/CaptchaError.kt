/*
 * Error state carrying a message for a failed captcha step.
 */
package app.resetpassword2

internal data class CaptchaError(val message: String) : ErrorState()
