package app.createaccount

/** The password screen's effect when a sign-up with a captcha result starts (CaptchaSubmitFlow). */
object SubmitStarted : PasswordUiEvent
