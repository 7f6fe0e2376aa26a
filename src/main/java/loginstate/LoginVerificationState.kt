package loginstate

/** The login 2FA screen's state, as the shared code entry body takes it. */
typealias LoginVerificationState = app.login.Login2FAState
