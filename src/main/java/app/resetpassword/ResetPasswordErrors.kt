package app.resetpassword

/** The server asks for a captcha before it sends the reset e-mail. */
object ResetPasswordSendState : ResetPasswordUiEventState()

/** The reset request failed for want of a connection. */
object ResetPasswordSentEvent : ResetPasswordUiEventState()

/** The server refused the reset request. */
object ResetPasswordLoadingEvent : ResetPasswordUiEventState()
