package sendstate

/** The send-crypto 2FA screen's state, as the shared code entry body takes it. */
typealias SendVerificationState = app.actions.SelriRo2FaState
