package app.resetpassword

// The failures the reset screen's first step shows, as ResetPasswordViewModel.handleError sends them.

/** The server asks for a captcha before it sends the reset code. */
object ResetPasswordSendState : ResetPasswordUiEventState()

/** The request failed for want of a connection. */
object ResetPasswordSentEvent : ResetPasswordUiEventState()

/** The server refused the request. */
object ResetPasswordLoadingEvent : ResetPasswordUiEventState()
